/*
 * Runs the main screen: a slide-out drawer menu, a four-page ViewPager of home, trending,
 * favourite and download lists, and a search box whose results list replaces the pager. onCreate
 * builds every view and listener in one pass. Drawer choices move the pager, and each page change
 * makes that page's fragment load or lay out its content; the home page fetches videos over
 * Retrofit. The static AppConfig.categoryId is shared state: it chooses between all videos and one
 * category on the home page, and it is sent with every search request. Network calls are queued
 * asynchronously, and their callbacks update the lists when the results arrive.
 */
package com.i.love.india.hindivideostatus.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.i.love.india.hindivideostatus.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import i.c.b.c.a.f;
import app.ui.listeners.SearchVideoClickListener;
import app.ui.listeners.MenuLayoutClickListener;
import app.ui.listeners.NavigationClickListener;
import app.adapter.MenuAdapter;
import app.adapter.SearchVideoAdapter;
import app.adapter.ViewPagerAdapter;
import app.api.ApiClient;
import app.api.ApiInterface;
import app.ui.fragment.CategoryVideosCallback;
import app.ui.fragment.FavouriteFragment;
import app.ui.fragment.TrendingFragment;
import app.ui.fragment.DownloadFragment;
import app.ui.fragment.HomeFragment;
import app.ui.fragment.HomeVideosCallback;
import app.model.response.SimpleVideoResponse;
import app.model.response.VideoResponse;
import app.rate.AppConfig;
import app.ui.listeners.SearchTouchListener;
import app.ui.listeners.SearchEditorActionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields are public, and the listener objects created in onCreate are given this activity rather
 * than individual views.
 */
public class MainActivity extends AppCompatActivity implements DuoMenuView.e {

    /**
     * Replaced in onCreate by the menuOptions string array; its entry 0 also supplies the initial
     * activity title.
     */
    public ArrayList<String> menuOptions = new ArrayList<>();
    /**
     * Filled in onCreate with six icons, in the same order as the drawer rows that onOptionClicked
     * handles by position.
     */
    public ArrayList<Drawable> menuIcons = new ArrayList<>();
    public DuoMenuView menuView;
    public DuoDrawerLayout drawerLayout;
    public MenuAdapter menuAdapter;
    public ViewPager viewPager;
    public ViewPagerAdapter pagerAdapter;
    public TextView titleText;
    public EditText searchText;
    public ProgressDialog progressDialog;
    /**
     * Single-column results list; while it is visible the pager is hidden, and onBackPressed swaps
     * them back.
     */
    public RecyclerView searchRecycler;

    @Override
    public void onBackPressed() {
        // Back steps out in stages. An open search list closes first, then any page other than the
        // first returns to page 0, and only page 0 leaves the screen. Clearing the text below also
        // fires the search TextWatcher, which sends one more request.
        if (searchRecycler.getVisibility() == View.VISIBLE) {
            viewPager.setVisibility(View.VISIBLE);
            searchRecycler.setVisibility(View.GONE);
            searchText.setText("");
        } else if (viewPager.getCurrentItem() != 0)
            viewPager.setCurrentItem(0);
        else
            super.onBackPressed();
    }

    /**
     * A drawer row: Home, Trending, Favourite and Download select their page, Language opens the
     * category screen and Exit leaves.
     */
    @Override
    public void onOptionClicked(int position, Object objectClicked) {
        // The tapped row is marked selected before branching, so the Language and Exit rows get
        // marked too.
        menuAdapter.setViewSelected(position, true);
        // Drawer rows run Home 0, Language 1, Trending 2, Favourite 3, Download 4, Exit 5, the
        // same order as the icons added in onCreate.
        if (position == 1) {
            startActivity(new Intent(this, CategoryActivity.class));
        } else if (position == 5) {
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity();
        } else {
            // Language has a drawer row but no page, so the later rows shift down by one: Trending
            // 2 goes to page 1, Favourite 3 to page 2, Download 4 to page 3, and Home 0 stays on
            // page 0.
            viewPager.setCurrentItem(position == 0 ? 0 : position - 1);
        }
        // Runs after every branch, including after the category screen has been started.
        drawerLayout.closeDrawer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // OR-ing the flag in keeps whatever window flags were already set.
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setAttributes(attrs);
        setContentView(R.layout.activity_main);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait Show Ads.....");

        drawerLayout = findViewById(R.id.drawer);
        searchRecycler = findViewById(R.id.recyclerview_search);
        // A grid with one span lays the search results out as a plain vertical list.
        GridLayoutManager linearLayout = new GridLayoutManager(getApplicationContext(), 1);


        AdView mAdView = findViewById(R.id.adView);
        f.a adRequest = new f.a();
        mAdView.a(new f(adRequest));


        searchRecycler.setLayoutManager(linearLayout);
        searchRecycler.setItemAnimator(new DefaultItemAnimator());


        titleText = findViewById(R.id.txt_action_title);
        Typeface face = Typeface.createFromAsset(getAssets(), "Montserrat-SemiBold.ttf");
        titleText.setTypeface(face);
        searchText = findViewById(R.id.etxt_search);


        menuOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.menuOptions)));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_home_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_language_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_trending_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_like_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_download_white));
        menuIcons.add(getResources().getDrawable(R.drawable.ic_icon_exit_white));

        menuView = (DuoMenuView) drawerLayout.getMenuView();
        // Runtime permission requests exist only from API 23; older devices grant storage access
        // at install, so nothing is asked there. The request is asynchronous, so the folder below
        // may be created before the user answers.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
            }
        }


        // The folder sits at the top of external storage; mkdirs returns false without throwing
        // when the folder already exists or cannot be made.
        File mediaFolder = new File(Environment.getExternalStorageDirectory(), "Hindi Video Status");
        mediaFolder.mkdirs();

        // A second attempt runs only when the folder is still missing after the first.
        if (!mediaFolder.exists()) {
            mediaFolder.mkdirs();
        }

        viewPager = findViewById(R.id.view_pager);


        setSupportActionBar(null);
        menuAdapter = new MenuAdapter(menuOptions, menuIcons);


        menuView.setOnMenuClickListener(this);
        menuView.setAdapter(menuAdapter);


        l.a.a.b.b drawerToggle = new l.a.a.b.b(this, drawerLayout, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.c_3.a(drawerToggle.b.c() ? 1 : 0);
        Drawable toggleDrawable = drawerToggle.c_3;
        int toggleDescription = drawerToggle.b.c() ? drawerToggle.e : drawerToggle.d;
        if (!drawerToggle.f && !drawerToggle.a.b()) {
            Log.w("DuoDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        drawerToggle.a.a(toggleDrawable, toggleDescription);
        // The drawer opens with Home highlighted, which matches pager page 0.
        menuAdapter.setViewSelected(0, true);
        // Sets the activity title, not titleText; titleText only gets its words in onPageSelected.
        setTitle(menuOptions.get(0));

        // The adapter's fragments list is indexed by page, and onPageSelected casts its entries by
        // position: HomeFragment at 0, TrendingFragment at 1, FavouriteFragment at 2,
        // DownloadFragment at 3. Any other order would throw a ClassCastException.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());


        viewPager.setAdapter(pagerAdapter);
        ((RelativeLayout) findViewById(R.id.lout_navigation)).setOnClickListener(new NavigationClickListener(this));
        ((RelativeLayout) findViewById(R.id.lout_menu_item)).setOnClickListener(new MenuLayoutClickListener(this));
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Fires only when the page actually changes, whether by swipe, by the drawer or by
                // onBackPressed. Asking for the page already shown does not fire it.
                if (position == 0) {
                    titleText.setText("Home");
                    HomeFragment fragment = (HomeFragment) pagerAdapter.fragments.get(position);
                    // The home views are looked up again on every visit, so the fragment's
                    // rootView must already exist. The offscreen limit of 3 set below keeps all
                    // four pages created while the user switches between them.
                    fragment.progressBar = (ProgressBar) fragment.rootView.findViewById(R.id.progrss_home);
                    fragment.videoList = (RecyclerView) fragment.rootView.findViewById(R.id.recyclerview_home);
                    LinearLayoutManager homeLayout = new LinearLayoutManager(fragment.getActivity());
                    fragment.videoList.setLayoutManager(homeLayout);
                    fragment.videoList.setItemAnimator(new DefaultItemAnimator());
                    ApiInterface videoService = ApiClient.getClient().create(ApiInterface.class);
                    // Both variants share the VideoResponse type, so one enqueue serves whichever
                    // call and callback pair is chosen.
                    Call<VideoResponse> call;
                    Callback<VideoResponse> callback;
                    // Category "0" loads every video, any other id only that category
                    if (AppConfig.categoryId.equalsIgnoreCase("0")) {
                        // fragment.getString needs the fragment to be attached to an activity, or
                        // it throws IllegalStateException.
                        call = videoService.getVideos(fragment.getString(R.string.token), fragment.getString(R.string.App_Id));
                        callback = new HomeVideosCallback(fragment);
                    } else {
                        call = videoService.getCategoryVideos(fragment.getString(R.string.token), AppConfig.categoryId, fragment.getString(R.string.App_Id));
                        callback = new CategoryVideosCallback(fragment);
                    }
                    // The call is queued on Retrofit's background executor; the chosen callback is
                    // handed the fragment to update once the result arrives.
                    call.enqueue(callback);
                } else if (position == 1) {
                    titleText.setText("Trending");
                    ((TrendingFragment) pagerAdapter.fragments.get(position)).setLayout();
                } else if (position == 2) {
                    titleText.setText("Favourite");
                    ((FavouriteFragment) pagerAdapter.fragments.get(position)).setLayout();

                } else if (position == 3) {
                    titleText.setText("Download");
                    ((DownloadFragment) pagerAdapter.fragments.get(position)).setLayout();

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);

        // A limit of 3 keeps up to three pages on each side of the current one. With only four
        // pages, all of them stay created along with their views.
        viewPager.setOffscreenPageLimit(3);

        Typeface face1 = Typeface.createFromAsset(getAssets(), "GothamBold.otf");
        // Replaces the Montserrat face set earlier, so the title ends up in GothamBold.
        titleText.setTypeface(face1);

        // Both listeners are given this activity; touching the search box and pressing its editor
        // action are handled by those classes.
        searchText.setOnTouchListener(new SearchTouchListener(this));
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchText.addTextChangedListener(new TextWatcher() {
            // Runs once each edit is made, so searchText holds the text as typed. Each keystroke
            // sends its own request, and whichever response arrives last sets the adapter.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString() != null) {
                    ApiInterface imageService = ApiClient.getClient().create(ApiInterface.class);
                    // The current AppConfig.categoryId goes with each query, so a search uses
                    // whichever category is selected at the moment of the keystroke.
                    Call<SimpleVideoResponse> call = imageService.searchVideos(getResources().getString(R.string.token), searchText.getText().toString(),
                            getResources().getString(R.string.App_Id), AppConfig.categoryId);
                    call.enqueue(new Callback<SimpleVideoResponse>() {
                        @Override
                        public void onResponse(Call<SimpleVideoResponse> call, Response<SimpleVideoResponse> response) {
                            // A missing body or a success value other than 1 leaves the previous
                            // results on screen.
                            if (response.body() != null)
                                if (response.body().getSuccess() == 1) {
                                    // A new adapter and click listener are built for each
                                    // response, and the listener receives the activity and that
                                    // same response.
                                    SearchVideoAdapter searchAdapter = new SearchVideoAdapter(getApplicationContext(), response.body().getVideos(), new SearchVideoClickListener(MainActivity.this, response));
                                    searchRecycler.setAdapter(searchAdapter);
                                }
                        }

                        // Failures are dropped, so the list keeps whatever the last successful
                        // response showed.
                        @Override
                        public void onFailure(Call<SimpleVideoResponse> call, Throwable t) {

                        }
                    });
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

}
