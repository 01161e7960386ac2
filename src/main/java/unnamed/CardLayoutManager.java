package unnamed;

import android.support.v7.widget.GridLayoutManager;

/** Lays the cards out two to a row. */
public class CardLayoutManager extends GridLayoutManager {

    public CardLayoutManager() {
        super(null, 2);
    }
}
