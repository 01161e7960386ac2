package com.mk.girlsfunny;

/** Page1 with cards card_15 to card_21, the third tab marked. */
public class Page3 extends Page1 {

    public Page3() {
        cards=new Integer[]{R.drawable.card_15,R.drawable.card_16,R.drawable.card_17,R.drawable.card_18,
                R.drawable.card_19,R.drawable.card_20,R.drawable.card_21};
        tab=2;
    }
}
