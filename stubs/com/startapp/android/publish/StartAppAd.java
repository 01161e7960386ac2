// Stand-in for the StartApp ad SDK, an ad service that is not rebuilt here: no network; an ad's view
// is a plain grey placeholder that says "Ad".
package com.startapp.android.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class StartAppAd {

    Context context;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void loadAd() {
    }

    public View getView() {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 40, 0, 40);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
