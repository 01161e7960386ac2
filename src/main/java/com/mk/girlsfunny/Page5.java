/*
 * Shows the fifth page of a card gallery: six drawable cards in a RecyclerView laid out by
 * CardLayoutManager, a strip of five page tabs with the last one highlighted, a toggled menu with
 * rate and more-apps actions, and two ad areas when ads are enabled. onCreate initialises the ad
 * helper, wires every view and listener once, and after that control moves only through click
 * handlers. Tapping a card opens Card5 with the card's adapter position as the "id" extra.
 * Long-pressing a card shows a toast through a listener the adapter attaches on each bind.
 * menuState records whether the next menu tap shows or hides the panel.
 */
package com.mk.girlsfunny;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.AdPanel;
import unnamed.CardLayoutManager;

public class Page5 extends Activity {

    /**
     * Drawable resource ids in display order; the adapter holds this same list, so list index i is
     * the card position later sent to Card5.
     */
    ArrayList<Integer> imageIds;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    SharedPreferences prefs;
    ImageView menuButton;
    LinearLayout menuPanel;
    /**
     * Starts at zero by default, so the first tap on the menu button takes the else branch and
     * hides the panel; a value of 1 means the next tap shows it.
     */
    int menuState;
    RelativeLayout touchArea;
    LinearLayout rateMeButton;
    LinearLayout moreAppsButton;
    public static int  counter=0;
    AdHelper adHelper=new AdHelper();
    boolean adShown=false;
    LinearLayout admobContainer,adView;
    private StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.cards);
        // Runs right after the layout is set and before any other adHelper call in this method.
        adHelper.init(this);
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        rateMeButton=(LinearLayout)findViewById(R.id.rateme);
        moreAppsButton=(LinearLayout)findViewById(R.id.moreapps);
        menuPanel=(LinearLayout)findViewById(R.id.group);
        menuButton=(ImageView)findViewById(R.id.menu);
        touchArea=(RelativeLayout) findViewById(R.id.touch);

        // The banner is built and loaded only when the ad config enables ads; otherwise
        // R.id.admobAD stays empty and admobContainer and adView remain null.
        if (AdConfig.from(this).adsEnabled()) {
            admobContainer = (LinearLayout) findViewById(R.id.admobAD);
            adView=adHelper.createBannerLayout(this);
            admobContainer.addView(adView);
            adHelper.loadAds(this);
        }
        // Under the same ad check, a second ad panel is loaded and its view is appended to the
        // layout that holds the card list, after any children that layout already has.
        if (AdConfig.from(this).adsEnabled()) {
            AdPanel adPanel = new AdPanel();
            adPanel.load(this);
            LinearLayout recyclerViewLayout = (LinearLayout)  findViewById(R.id.recyclerView_layout);
            recyclerViewLayout.addView(adPanel.createView(this));
        }


        // Ids of the five tab backgrounds in tab order; all are painted black first so that only
        // one ends up highlighted.
        Integer color_relative[]={R.id.color_relative,R.id.color_relative2,R.id.color_relative3,R.id.color_relative4,R.id.color_relative5};
        for(int i=0;i<color_relative.length;i++){
            findViewById(color_relative[i]).setBackgroundColor(getResources().getColor(R.color.Black));}

        // Index 4 is the last tab, color_relative5, marking this as page five; this must run after
        // the loop, or the loop would paint it black again.
        findViewById(color_relative[4]).setBackgroundColor(getResources().getColor(R.color.colorAccent));

        imageIds=new ArrayList<Integer>(Arrays.asList(R.drawable.card_28,R.drawable.card_29, R.drawable.card_30,
                R.drawable.card_31, R.drawable.card_32,R.drawable.card_33));
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // The six-card list is not changed after this point, so RecyclerView is told that adapter
        // changes will not alter its own size.
        recyclerView.setHasFixedSize(true);

        layoutManager=new CardLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
        // The adapter stores a reference to imageIds rather than a copy, so both share one list.
        adapter = new ImageAdapter(this, imageIds);
        recyclerView.setAdapter(adapter);


        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Page1 with no flags, so a new Page1 goes on top and this page stays on
                // the back stack.
                Intent intent = new Intent(Page5.this, Page1.class);
                startActivity(intent);
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle on the stored state: 1 shows the panel and stores 0, and any other value
                // hides it and stores 1. Traced from launch, the taps go 0 to hide, then 1 to
                // show, then 0 to hide.
                if(menuState==1) {
                    menuPanel.setVisibility(View.VISIBLE);
                    menuState=0;
                }else
                {
                    menuPanel.setVisibility(View.INVISIBLE);
                    menuState=1;
                }

            }
        });
        touchArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the panel without changing menuState, so the next menu tap still acts on
                // whatever value is stored.
                menuPanel.setVisibility(View.INVISIBLE);
            }
        });


        rateMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.rateApp(Page5.this);
            }
        });

        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.showMoreApps(Page5.this);
            }
        });


        findViewById(R.id.page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With CLEAR_TOP and SINGLE_TOP, if DefaultCards is already in the task, the
                // activities above it are finished and that instance receives the intent through
                // onNewIntent instead of being recreated; otherwise a new one starts.
                startActivity(new Intent(getApplicationContext(), DefaultCards.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });


        findViewById(R.id.page2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    startActivity(new Intent(getApplicationContext(), Page2.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.page3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    startActivity(new Intent(getApplicationContext(), Page3.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.page4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    startActivity(new Intent(getApplicationContext(), Page4.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.page5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Links to this same page; because this activity is on top and SINGLE_TOP is
                    // set, no second Page5 is created and the intent goes to this instance's
                    // onNewIntent.
                    startActivity(new Intent(getApplicationContext(), Page5.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();

    }
    @Override
    public void onBackPressed() {
        // The default handling finishes this page first, and then Page1 is started with the same
        // clear-top flags as the tab links, so an existing Page1 in the task is reused.
        super.onBackPressed();
            startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }


    /**
     * Binds each drawable id in images to one card view inflated from R.layout.img; the item count
     * is the list size, which is six here.
     */
    public final class ImageAdapter extends RecyclerView.Adapter {

        Context context;
        ArrayList<Integer> images;

        public ImageAdapter(Context context, ArrayList<Integer> images) {
            this.context = context;
            this.images = images;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the view to the parent itself; the
            // parent is passed only so the view gets the right layout params.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.img, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

            ImageViewHolder holder = (ImageViewHolder) viewHolder;
            // Unboxes the Integer at position i, where i ranges from 0 to getItemCount() - 1.
            int currentItem = images.get(i);
            holder.thumbnail.setImageResource(currentItem);
            // A new listener is set on every bind, so a recycled holder always has one before it
            // can be long-pressed.
            holder.listener = new OnImageSelectListener() {
                @Override
                public void onSelected() {
                    Toast.makeText(context, "Your Image is Selected", Toast.LENGTH_SHORT).show();
                }

            };
        }

        @Override
        public final int getItemCount() {
            return images.size();
        }

        /**
         * Handles both click kinds on the whole item view, holding the thumbnail and the
         * long-press callback that is set at bind time.
         */
        public final class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

            public ImageView thumbnail;
            OnImageSelectListener listener;

            public ImageViewHolder(View itemView) {
                super(itemView);
                thumbnail = (ImageView) itemView.findViewById(R.id.img_thumbnail);
                itemView.setOnClickListener(this);
                itemView.setOnLongClickListener(this);
            }

            @Override
            public final void onClick(View v) {

                Intent i= new Intent(v.getContext(),Card5.class);
                // The card's current index, from 0 to 5 for these six cards, is what Card5
                // receives as the int extra "id".
                i.putExtra("id",getAdapterPosition());
                Page5.this.startActivity(i);

            }

            @Override
            public final boolean onLongClick(View v) {
                listener.onSelected();
                // Returning true consumes the long press, so onClick does not also fire for the
                // same touch.
                return true;
            }
        }

    }

    /**
     * Callback that the adapter sets on each bind and the holder calls on a long press.
     */
    public interface OnImageSelectListener {
        void onSelected();
    }


}
