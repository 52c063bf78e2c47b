/*
 * Plays one video described by intent extras and shows its stats, a like toggle, share buttons, a
 * banner and a list of other videos around it. onCreate reads the extras into fields and sets the
 * like icon from DatabaseHelper. It hands ExoVideoView a source with two quality labels and queues
 * a Retrofit request for the videos in the current AppConfig.categoryId. An interstitial is
 * requested at start and kept in interstitialAd once it loads. Listener objects are given this
 * activity. showAdAfterDelay shows a progress dialog and runs a VideoShareTask one second later,
 * and the player is released on back and on destroy.
 */
package com.i.love.india.hindivideostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.i.love.india.hindivideostatus.R;
import com.i.love.india.hindivideostatus.exoplayer.ui.ExoVideoView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import i.c.b.c.a.f;
import i.c.b.c.a.l_2;
import app.ui.listeners.VideoItemSelectListener;
import app.ui.listeners.FabShareListener;
import app.ui.listeners.FabShareAltListener;
import app.ui.listeners.VideoShareTask;
import app.ui.listeners.VideoWhatsAppShareListener;
import app.ui.listeners.VideoLikeToggleListener;
import app.ui.listeners.VideoCloseListener;
import app.ui.listeners.VideoInstagramShareListener;
import app.ui.listeners.VideoFullscreenListener;
import app.ui.listeners.InterstitialContentCallback;
import app.adapter.VideoAdapter;
import app.api.ApiClient;
import app.api.ApiInterface;
import app.db.DatabaseHelper;
import app.player.source.QualityOption;
import app.player.source.VideoSource;
import app.player.source.VideoSourceBase;
import app.model.response.VideoResponse;
import app.rate.AppConfig;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoViewActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public RelativeLayout likeLayout;
    public RelativeLayout shareLayout;
    public ImageView likeImage;
    public TextView titleText, likeText, viewText, downloadText;
    public ExoVideoView videoView;
    public i.c.b.c.a.z.a interstitialAd;
    public ProgressDialog progressDialog;
    /**
     * Filled from intent extras in onCreate; any extra the caller leaves out comes back null.
     */
    public String videoId, videoPath, imagePath, videoTitle, viewCount, downloadCount, likedCount;
    public DatabaseHelper databaseHelper;
    public static final int DEFAULT_FLAGS =
            0;

    public FrameLayout container;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The release comes after super.onBackPressed has asked the activity to finish; onDestroy
        // calls releasePlayer as well.
        videoView.releasePlayer();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);

        setContentView(R.layout.activity_video_view);

        databaseHelper = new DatabaseHelper(getApplicationContext());

        RecyclerView recyclerView = findViewById(R.id.recyclerview_random);
        progressDialog = new ProgressDialog(VideoViewActivity.this);
        progressDialog.setMessage("Please Wait Show Ads.....");

        loadInterstitialAd();

        AdView mAdView = findViewById(R.id.adView);
        f.a adRequest = new f.a();
        mAdView.a(new f(adRequest));

        // getPreferences returns a private preferences file named after this activity class.
        preferences = getPreferences(MODE_PRIVATE);


        // One span, so the related videos form a single column.
        GridLayoutManager linearLayout = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(linearLayout);
        int spanCount = 1;
        // The conversion depends on screen density: at density 2.0 this gives 20 px, and at 2.625
        // it gives 26.25, rounded to 26.
        int spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics())); // 10dp in pixels

        // The constructor keeps only spacing, so the span count and edge flag passed here have no
        // effect on the offsets.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(spanCount, spacing, true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        titleText = findViewById(R.id.txt_title);
        likeLayout = findViewById(R.id.lout_like);
        likeText = findViewById(R.id.txt_like);
        viewText = findViewById(R.id.txt_view);
        downloadText = findViewById(R.id.txt_download);
        likeImage = findViewById(R.id.img_likee);


        Typeface face = Typeface.createFromAsset(getAssets(), "Montserrat-Medium.ttf");
        Typeface face1 = Typeface.createFromAsset(getAssets(), "Montserrat-Regular.ttf");
        titleText.setTypeface(face);
        likeText.setTypeface(face1);
        // Overrides the Medium face set two lines up, so the title shows in Regular.
        titleText.setTypeface(face1);
        viewText.setTypeface(face1);
        downloadText.setTypeface(face1);


        videoView = findViewById(R.id.videoview);
        shareLayout = findViewById(R.id.lout_share);


        Intent intent = getIntent();
        videoId = intent.getStringExtra("VideoID");
        videoPath = intent.getStringExtra("VideoPath");
        imagePath = intent.getStringExtra("ImagePath");
        videoTitle = intent.getStringExtra("VideoTitle");
        viewCount = intent.getStringExtra("VideoView");
        downloadCount = intent.getStringExtra("VideoDownload");
        likedCount = intent.getStringExtra("Videoliked");

        // Only a liked video changes the icon; otherwise the layout's default drawable stays.
        if (databaseHelper.isLiked(videoId))
            likeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_like_selected));
        likeLayout.setOnClickListener(new VideoLikeToggleListener(this));
        titleText.setText(videoTitle);
        downloadText.setText(downloadCount);
        likeText.setText(likedCount);
        viewText.setText(viewCount);
        // Orientation is read once, here, and passed to the player as its starting state.
        boolean portraitMode = getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        videoView.setPortrait(portraitMode);

        videoView.setBackListener(new VideoCloseListener(this));
        videoView.setOrientationListener(new VideoFullscreenListener(this));

        // String concatenation prints a null path as the text null instead of throwing.
        Log.v("gtepapa", videoPath + "");

        VideoSource videoList = new VideoSource(videoPath);
        videoList.displayName = videoTitle;

        ArrayList<VideoSourceBase.Quality> list = new ArrayList<>();


        ForegroundColorSpan highlightSpan = new ForegroundColorSpan(Color.YELLOW);

        // Both quality entries wrap the same videoList.uri, so picking 1080p or 720p plays the
        // same stream. Only the label colour differs: yellow for 1080p, light grey for 720p.
        SpannableString R1080 = new SpannableString("1080p");
        R1080.setSpan(highlightSpan, 0, R1080.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        list.add(new QualityOption(R1080, videoList.uri));

        SpannableString R720 = new SpannableString("720p");
        ForegroundColorSpan greySpan = new ForegroundColorSpan(Color.LTGRAY);
        R720.setSpan(greySpan, 0, R720.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        list.add(new QualityOption(R720, videoList.uri));

        videoList.qualities = list;

        videoView.play(videoList, true);

        FloatingActionButton fab1 = findViewById(R.id.download_share);
        FloatingActionButton fab2 = findViewById(R.id.whatsapp_share);
        FloatingActionButton fab3 = findViewById(R.id.instagram_share);
        FloatingActionButton actionButton = findViewById(R.id.fabshare);
        FloatingActionMenu fam2 = findViewById(R.id.menu_floating);

        // Each floating button's listener is given this activity and the floating menu fam2.
        actionButton.setOnClickListener(new FabShareAltListener(this, fam2));
        fab3.setOnClickListener(new VideoInstagramShareListener(this, fam2));
        fab1.setOnClickListener(new FabShareListener(this, fam2));
        fab2.setOnClickListener(new VideoWhatsAppShareListener(this, fam2));

        ApiInterface vt = ApiClient.getClient().create(ApiInterface.class);
        // Related videos come from the current AppConfig.categoryId, not from the id of the video
        // being played.
        Call<VideoResponse> callback = vt.getCategoryVideos(getString(R.string.token), AppConfig.categoryId, getString(R.string.App_Id));
        callback.enqueue(new Callback<VideoResponse>() {
            @Override
            public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
                // Any other outcome, and any failed call, leaves the related list with no adapter.
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // recyclerView is a local captured by this callback, so it has to stay
                    // effectively final.
                    VideoAdapter vdoAdapter = new VideoAdapter(getApplicationContext(), response.body().getVideoList(), new VideoItemSelectListener(VideoViewActivity.this, response));

                    recyclerView.setAdapter(vdoAdapter);
                }
            }

            @Override
            public void onFailure(Call<VideoResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Requests an interstitial with the unit id in the Google_Interstitial_1 string. The two
     * callbacks either clear or set interstitialAd, so the field is null until a load succeeds and
     * is null again after a failed one.
     */
    public final void loadInterstitialAd() {
        f.a adRequest = new f.a();

        f adRequests = new f(adRequest);
        i.c.b.c.a.z.a.a(this, getString(R.string.Google_Interstitial_1), adRequests, new i.c.b.c.a.z.b() {
            @Override
            public void a(l_2 adError) {
                VideoViewActivity.this.interstitialAd = null;
            }

            @Override
            public void b(i.c.b.c.a.z.a interstitialAd) {
                VideoViewActivity.this.interstitialAd = interstitialAd;

                // The loaded ad is stored in the field first, and then gets an
                // InterstitialContentCallback bound to this activity.
                interstitialAd.b(new InterstitialContentCallback(VideoViewActivity.this));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player on every destroy, whatever led to it.
        videoView.releasePlayer();
    }

    /**
     * Puts equal spacing around the items of a one-column list.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        public int spacing;

        public ItemSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spacing = spacing;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // getAdapterPosition returns -1 for a view with no bound position; such views also
            // fall into the top-edge branch below.
            int position = parent.getChildViewHolder(view) != null ? parent.getChildViewHolder(view).getAdapterPosition() : -1; // item position
            // Any position modulo 1 is 0, so every item is treated as column 0.
            int column = position % 1; // item column
            // With column 0, both sides equal spacing: for a spacing of 20, left is 20 - 0 = 20
            // and right is (0 + 1) * 20 = 20.
            outRect.left = spacing - column * spacing / 1; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / 1; // (column + 1) * ((1f / spanCount) * spacing)
            // Only the first item, or a view with no position, gets top spacing. The other items
            // are separated by the bottom spacing of the item above, so each gap is one spacing,
            // not two.
            if (position < 1) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        }
    }


    /**
     * Shows the progress dialog at once and runs a VideoShareTask with i on the main thread after
     * 1000 ms; this method does not dismiss the dialog.
     */
    public final void showAdAfterDelay(int i) {
        progressDialog.show();
        new Handler().postDelayed(new VideoShareTask(this, i), 1000);
    }


}
