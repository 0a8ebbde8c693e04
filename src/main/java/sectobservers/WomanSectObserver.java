package sectobservers;

import com.jalvibex.praysalah.fragments.PraySalahWomanFragment;

import observers.ManSectObserver;

import prirator.PriraTorAdapter;

/** The woman tab's sect observer: ManSectObserver with the woman's steps (kind 1). */
public final class WomanSectObserver extends ManSectObserver {
    public WomanSectObserver(PraySalahWomanFragment fragment, PriraTorAdapter adapter, int kind) {
        // kind, not the class, picks the steps: only a kind other than 2 gives the woman's.
        super(fragment, adapter, kind);
    }
}
