/*
 * Shows one article, read from the static fields of CurrentArticle that must be set before this
 * activity starts. onCreate builds a native ad in code, loads it and a banner through one
 * AdsManager, then fills the title, text and preview image, whose drawable is looked up by name at
 * run time. Taps on the title, text or image, and the share and about menu items, each ask the
 * same AdsManager to show an interstitial. The menu can share a plain-text excerpt, open the
 * rating flow, or open an about dialog that shows the installed version name.
 */
package com.zenvazo.ultimateguide;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvazo.ultimateguide.constants.Data;
import com.zenvazo.ultimateguide.model.CurrentArticle;
import com.zenvazo.ultimateguide.utils.AdsManager;
import com.zenvazo.ultimateguide.utils.Functions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;

public class ContentActivity extends AppCompatActivity {

    private TextView tvTitle,tvContent;
    private ImageView imgPreview;
    private ImageView lastImg;
    private AdView mAdView;
    private AdsManager adsManager;
    private NativeExpressAdView mNativeExpressAdView;
    private RelativeLayout nativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        // The up arrow has no branch of its own in onOptionsItemSelected; its item id falls
        // through to the superclass call.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        adsManager = new AdsManager(this);

        nativeContainer = findViewById(R.id.nativeContainer);
        // The native ad view is made here, not in the layout, so its size and unit id are set
        // before it is added to the container and loaded.
        mNativeExpressAdView = new NativeExpressAdView(this);
        // FULL_WIDTH spans the container's width; the height is fixed at 190 dp.
        mNativeExpressAdView.setAdSize(new AdSize(AdSize.FULL_WIDTH, 190));
        mNativeExpressAdView.setAdUnitId(getString(R.string.native_ad_unit_id));
        nativeContainer.addView(mNativeExpressAdView);
        adsManager.LoadAdsNativeWithInterstitial(mNativeExpressAdView);

        mAdView = findViewById(R.id.adView2);
        adsManager.LoadAdsBannerWithInterstitial(mAdView);

        tvTitle = findViewById(R.id.articleTitle);
        tvContent = findViewById(R.id.articleContent);
        imgPreview = findViewById(R.id.articlePreview);
        lastImg = findViewById(R.id.lastImg);

        // getIdentifier returns 0 when no drawable has that name; an imgId of "3", for example,
        // looks for a drawable named img_3.
        int resID = getResources().getIdentifier("img_"+ CurrentArticle.imgId , "drawable", getPackageName());
        imgPreview.setImageResource(resID);

        tvContent.setText(CurrentArticle.content);
        tvTitle.setText(CurrentArticle.title);
        // The action bar title copies the text just set on the title view.
        getSupportActionBar().setTitle(tvTitle.getText().toString());

        // Data.LAST_ARTICLE_NUMBER is 6, so only the article with id 6 shows the closing image
        // named by Data.lastImg.
        if(CurrentArticle.id == Data.LAST_ARTICLE_NUMBER) {
                lastImg.setVisibility(View.VISIBLE);
                int resIDLast = getResources().getIdentifier(Data.lastImg, "drawable", getPackageName());
                lastImg.setImageResource(resIDLast);
        }else{
            // GONE, not INVISIBLE, so the hidden closing image takes no space in the layout.
            lastImg.setVisibility(View.GONE);
        }

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsManager.ShowInterstitial();
            }
        });

        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsManager.ShowInterstitial();
            }
        });

        imgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsManager.ShowInterstitial();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and review return true as handled; every other item takes the superclass result.
        boolean result = true;
        int id = item.getItemId();

        if(id == R.id.action_share) {
            adsManager.ShowInterstitial();
            articleShare(tvTitle.getText().toString(),tvContent.getText().toString());
        }else if(id == R.id.action_review) {
            Functions.Rate(this);
        }
        else {
            // About shows its dialog and still falls through to the superclass call, as do the up
            // arrow and any unknown item.
            if(id == R.id.action_about) {
                adsManager.ShowInterstitial();
                About();
            }
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void articleShare(String articleTitle, String articleContent) {

        // Stays empty for content under 30 characters, so the shared text then reads the title
        // followed directly by a line with only "...".
        String excerpt = "";
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

            // Text under 30 characters adds no excerpt, leaving only the title and link. Longer
            // text drops its first 10 characters and shares the next 20, characters 10 to 29.
            if (articleContent.length() >= 30) {
               excerpt = articleContent.substring(10, 30);
            }

        // For title "Tips", the text is "Read more about: Tips", then the excerpt and "...", then
        // "Read more here: " and the store link.
        share.putExtra(Intent.EXTRA_TEXT, "Read more about: " + articleTitle + "\n"+ excerpt
                + "...\nRead more here: " + Functions.storeLink(this));
        // The system picks the app that receives the text.
        startActivity(share);
    }

    /**
     * Returns an empty string if the package manager cannot find this app's own package.
     */
    public String getVersionName() {
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Builds and shows the about dialog each time it is called; the three buttons close it, open
     * rating, or share the app.
     */
    public void About(){
        new MaterialDialog.Builder(this)
                .iconRes(R.mipmap.ic_launcher)
                .limitIconToDefaultSize()
                .title(getString(R.string.app_name))
                .content(String.format(getResources().getString(R.string.about_msg), getString(R.string.app_name), getVersionName()))
                .positiveText("OK")
                .negativeText("Rate us")
                .neutralText("Share")
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Functions.Rate(ContentActivity.this);
                    }
                }).onNeutral(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Functions.Share(ContentActivity.this);
            }
        })
                .show();
    }

}
