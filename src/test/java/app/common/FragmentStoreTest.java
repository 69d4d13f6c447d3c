/*
 * Exercises the fragment store that FragmentManager holds. It covers the added list, active
 * entries with lookups by who, saved bundles, and how removal reports retained fragments to the
 * listener placed in fourth.
 */
package app.common;

import static org.junit.Assert.*;

import android.os.Bundle;
import fragment.ActiveFragment;
import fragment.Fragment;
import fragment.FragmentListener;
import fragment.FragmentManager;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentStoreTest {
    @Test
    public void storeHoldsAddedActiveAndSavedFragments() {
        ObjectBuilderHelper store = new FragmentManager().fragmentStore;
        Fragment parent = new Fragment(), child = new Fragment();
        // An empty store returns the shared Collections.EMPTY_LIST itself rather than a new list.
        assertSame(Collections.EMPTY_LIST, store.getAddedFragments());
        store.addFragment(parent);
        List added = store.getAddedFragments();
        store.removeAddedFragment(parent);
        // The list taken before removal still holds parent, so it is not a live view, and removal
        // cleared parent.added.
        assertEquals(List.of(parent), added);
        assertFalse(parent.added);
        store.addActiveFragment(new ActiveFragment(parent));
        parent.childFragmentManager.fragmentStore.addActiveFragment(new ActiveFragment(child));
        assertSame(parent, store.findFragmentByWho(parent.who));
        // findFragmentByWho searches only this store's active fragments; findFragmentRecursive
        // also searches the stores of child managers.
        assertNull(store.findFragmentByWho(child.who));
        assertSame(child, store.findFragmentRecursive(child.who));
        assertNull(store.findFragmentRecursive("unknown"));
        Bundle state = new Bundle();
        // putBundle returns the earlier bundle for the key, and storing null removes it, so the
        // third call finds nothing.
        assertNull(store.putBundle("state", state));
        assertSame(state, store.putBundle("state", null));
        assertNull(store.putBundle("state", null));
    }

    @Test
    public void activeSetKeepsLiveEntriesAndReportsRetainedFragments() {
        ObjectBuilderHelper store = new FragmentManager().fragmentStore;
        FragmentListener listener = new FragmentListener();
        store.fourth = listener;
        Fragment fragment = new Fragment();
        store.addFragment(fragment);
        // Adding a fragment that is already added throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> store.addFragment(fragment));
        fragment.retainInstance = true;
        listener.retainedFragments.add(fragment);
        ActiveFragment registered = new ActiveFragment(fragment);
        store.addActiveFragment(registered);
        store.addActiveFragment(new ActiveFragment(fragment));
        store.removeActiveFragment(new ActiveFragment(fragment));
        // Removing an active entry of a retained fragment takes it out of the listener's retained
        // set, while registered stays the only active state.
        assertTrue(listener.retainedFragments.isEmpty());
        assertEquals(List.of(registered), store.getActiveStates());
        store.removeActiveFragment(registered);
        assertTrue(store.getActiveStates().isEmpty());
        // After removal the active list still has one slot, holding null.
        assertEquals(Collections.singletonList(null), store.getActiveFragmentList());
        ActiveFragment again = new ActiveFragment(fragment);
        store.addActiveFragment(again);
        assertEquals(List.of(again), store.getActiveStates());
    }
}
