/*
 * Card4 showing card_28 to card_33; the constructor body runs after Card4's field initializer, so
 * this array replaces Card4's.
 */
package com.mk.girlsfunny;

/** Card4 for Page5's list. */
public class Card5 extends Card4 {

    public Card5() {
        cards=new int[]{R.drawable.card_28,R.drawable.card_29,R.drawable.card_30,
                R.drawable.card_31,R.drawable.card_32,R.drawable.card_33};
    }
}
