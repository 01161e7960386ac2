package com.mk.girlsfunny;

/** Page1 with cards card_8 to card_14, the second tab marked. */
public class Page2 extends Page1 {

    public Page2() {
        cards=new Integer[]{R.drawable.card_8,R.drawable.card_9,R.drawable.card_10,R.drawable.card_11,
                R.drawable.card_12,R.drawable.card_13,R.drawable.card_14};
        tab=1;
    }
}
