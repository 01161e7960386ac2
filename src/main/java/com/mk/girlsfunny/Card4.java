/*
 * Shows one card filling the window: the starting intent's int extra "id" indexes cards, and
 * FIT_XY stretches the image to the screen's shape.
 */
package com.mk.girlsfunny;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/** Shows, across the screen, the card at position "id" of Page4's list. */
public class Card4 extends Activity {

    int cards[]={R.drawable.card_22,R.drawable.card_23,R.drawable.card_24,
            R.drawable.card_25,R.drawable.card_26,R.drawable.card_27};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImageView card=new ImageView(this);
        // A missing "id" shows the first card; an id outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        card.setImageResource(cards[getIntent().getIntExtra("id",0)]);
        card.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(card);
    }
}
