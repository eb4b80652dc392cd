/*
 * Builds the launcher list. It reads the article_titles and article_contents string arrays as
 * parallel lists and wraps each pair in an Article whose id is its 1-based position and whose
 * image id is that same number as text. It then hands the list to ArticleAdapter in a vertical
 * RecyclerView.
 */
package com.zenvazo.ultimateguide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zenvazo.ultimateguide.adapter.ArticleAdapter;
import com.zenvazo.ultimateguide.model.Article;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String[] titles = getResources().getStringArray(R.array.article_titles);
        String[] contents = getResources().getStringArray(R.array.article_contents);
        List<Article> articles = new ArrayList<>();
        // The loop runs over titles.length, so contents must hold at least as many entries or
        // contents[i] throws; extra contents are ignored.
        for (int i = 0; i < titles.length; i++) {
            // Index 2, for example, gives id 3 and image id "3".
            articles.add(new Article(i + 1, titles[i], contents[i], String.valueOf(i + 1)));
        }

        ArticleAdapter adapter = new ArticleAdapter(this, articles);
        // This must come before setAdapter, since RecyclerView refuses to change stable ids once
        // the adapter has observers.
        adapter.setHasStableIds(true);
        RecyclerView list = findViewById(R.id.articleList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
