/*
 * Builds a card page in onCreate: an optional banner ad, five tab buttons, a two-column grid of
 * the cards array, and a menu panel with store links. Subclasses change the page by assigning
 * cards and tab in their constructors, which finish before onCreate reads those fields. Every tab
 * and the back button start their page with CLEAR_TOP and SINGLE_TOP, so an instance already in
 * the task is brought forward with the activities above it closed. The menu and touch buttons
 * share menuPanel and menuState to show and hide the panel.
 */
package com.mk.girlsfunny;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.startapp.android.publish.StartAppSDK;

import unnamed.AdConfig;
import unnamed.AdHelper;
import unnamed.CardLayoutManager;

/**
 * The start page: shows cards card_1 to card_7 and marks the first of the five page tabs as
 * current. Page2 and Page3 are this page with other cards and another tab.
 */
public class Page1 extends Activity {

    /**
     * Drawable ids shown by the grid in order; subclasses replace the whole array, and the item
     * count follows its length.
     */
    Integer cards[]={R.drawable.card_1,R.drawable.card_2,R.drawable.card_3,R.drawable.card_4,
            R.drawable.card_5,R.drawable.card_6,R.drawable.card_7};
    /**
     * Index of the tab to mark, 0 to 4, in the order of the color_relative, page and pages arrays
     * below.
     */
    int tab=0;
    LinearLayout menuPanel;
    /**
     * 0 while the menu has last shown the panel, 1 after it hid it; the touch button hides the
     * panel without changing this value.
     */
    int menuState;
    AdHelper adHelper=new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
        setContentView(R.layout.cards1);
        menuPanel=(LinearLayout)findViewById(R.id.group);

        // AdConfig reads the bool resource ads_enabled; when it is false the admobAD container
        // stays empty.
        if (AdConfig.from(this).adsEnabled()) {
            LinearLayout admobContainer = (LinearLayout) findViewById(R.id.admobAD);
            // The banner layout must exist before loadAds, which adds the ad view into it; calling
            // loadAds first would dereference a null bannerLayout.
            admobContainer.addView(adHelper.createBannerLayout(this));
            adHelper.loadAds(this);
        }

        // These three arrays are parallel: index i pairs a marker view, a tab button and the
        // activity that tab starts.
        Integer color_relative[]={R.id.color_relative,R.id.color_relative2,R.id.color_relative3,R.id.color_relative4,R.id.color_relative5};
        Integer page[]={R.id.page,R.id.page2,R.id.page3,R.id.page4,R.id.page5};
        Class pages[]={DefaultCards.class,Page2.class,Page3.class,Page4.class,Page5.class};
        for(int i=0;i<color_relative.length;i++){
            // Only the marker at index tab gets colorAccent and the other four get Black, e.g.
            // tab=2 marks the third marker.
            findViewById(color_relative[i]).setBackgroundColor(getResources().getColor(i==tab?R.color.colorAccent:R.color.Black));
            // Built once per tab and captured as final by its listener, so every click on that tab
            // reuses the same Intent.
            final Intent intent=new Intent(getApplicationContext(), pages[i]).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            findViewById(page[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(intent);
                }
            });
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Lays out two cards per row.
        recyclerView.setLayoutManager(new CardLayoutManager());
        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass; attachToRoot is
                // false because the RecyclerView attaches the item itself.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.img, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
                ((ImageView) holder.itemView.findViewById(R.id.img_thumbnail)).setImageResource(cards[i]);
            }

            @Override
            public int getItemCount() {
                return cards.length;
            }
        });

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets Page1.class, not the running subclass, so from Page2 or Page3 this
                // returns to the start page.
                startActivity(new Intent(getApplicationContext(), Page1.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        findViewById(R.id.menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // menuState starts at 0: the first tap hides the panel, the next shows it again.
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
        findViewById(R.id.touch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves menuState as it was: after touch hides the panel with menuState 0, the
                // next menu tap sets it invisible again and only the tap after that shows it.
                menuPanel.setVisibility(View.INVISIBLE);
            }
        });

        findViewById(R.id.rateme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.rateApp(Page1.this);
            }
        });

        findViewById(R.id.moreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the address held in the more_apps_url string resource.
                AdHelper.showMoreApps(Page1.this);
            }
        });
    }
}
