/*
 * Binds a list of articles to rows that show each title and a preview image, whose drawable is
 * found by name from the article's image id. Tapping a row's image copies that article into
 * CurrentArticle's static fields, starts ContentActivity, which reads them, and then shows an
 * interstitial. One AdsManager per adapter loads the interstitial when the adapter is built, so an
 * ad can be ready by the first tap.
 */
package com.zenvazo.ultimateguide.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvazo.ultimateguide.ContentActivity;
import com.zenvazo.ultimateguide.R;
import com.zenvazo.ultimateguide.model.Article;
import com.zenvazo.ultimateguide.model.CurrentArticle;
import com.zenvazo.ultimateguide.utils.AdsManager;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {

    /**
     * Holds a row's title and image views so binding does not search the row again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mArticleTitle;
        public ImageView mArticlePreview;
        public ViewHolder(View v) {
            super(v);
            mArticleTitle = v.findViewById(R.id.article_title);
            mArticlePreview = v.findViewById(R.id.article_preview);
        }
    }

    private List<Article> mArticle;
    private Context mContext;
    private List<CurrentArticle> currentArticle;
    private AdsManager adsManager;

    public ArticleAdapter(Context context, List<Article> mArticleList) {
        mContext = context;
        mArticle = mArticleList;
        adsManager = new AdsManager(mContext);
        // Loads the interstitial up front so it can be shown on the first image tap.
        adsManager.LoadInterstitial();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.fragment_categories_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mArticleTitle.setText(mArticle.get(position).getTitle());
        // The name is "img_" plus the article's image id; getIdentifier returns 0 if no drawable
        // matches.
        int resID = mContext.getResources().getIdentifier("img_"+ mArticle.get(position).getImg_id() , "drawable", mContext.getPackageName());
        holder.mArticlePreview.setImageResource(resID);

        holder.mArticlePreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four fields are written before startActivity, so ContentActivity.onCreate
                // reads this article and not the previously opened one.
                CurrentArticle.title = mArticle.get(position).getTitle();
                CurrentArticle.content = mArticle.get(position).getContent();
                CurrentArticle.imgId = mArticle.get(position).getImg_id();
                CurrentArticle.id = mArticle.get(position).getId();
                mContext.startActivity(new Intent(mContext, ContentActivity.class));
                // The interstitial is requested only after the new activity has been started.
                adsManager.ShowInterstitial();
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Uses the article's own id as the item id, which RecyclerView relies on only when stable
        // ids are turned on.
        return mArticle.get(position).getId();
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // One row per article; an empty list shows no rows.
        return mArticle.size();
    }

}
