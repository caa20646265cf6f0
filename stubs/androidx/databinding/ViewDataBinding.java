// Stand-in for the androidx.databinding runtime's ViewDataBinding: view mapping, rebind scheduling, LiveData observing.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {
    /** View tag key holding a root's binding (any key above the framework's 0x01 package is allowed). */
    private static final int BINDING_KEY = 0x7e0d0001;
    private final View mRoot;
    private final FieldObserver[] mObservers;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebind = () -> { mPendingRebind = false; executePendingBindings(); };
    private final LifecycleEventObserver mOnStart = (source, event) -> {
        if (event == Lifecycle.Event.ON_START) executePendingBindings();
    };
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind, mExecuting, mRegistering;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mObservers = new FieldObserver[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    /** No property-change callbacks are registered by this app, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStart);
        mLifecycleOwner = owner;
        if (owner != null) owner.getLifecycle().addObserver(mOnStart);
        for (FieldObserver o : mObservers) if (o != null) o.observe();
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // Not started yet: mOnStart runs the pending bindings at ON_START.
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        if (mPendingRebind) return;
        mPendingRebind = true;
        mHandler.post(mRebind);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) mContainingBinding.executePendingBindings();
        else executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mExecuting = true;
        executeBindings();
        mExecuting = false;
    }

    public static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.mContainingBinding = this;
    }

    /** Observes data at slot localFieldId (with the lifecycle owner, once one is set); returns whether it changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        FieldObserver old = mObservers[localFieldId];
        if (old != null && old.data == data) return false;
        if (old != null) old.data.removeObserver(old);
        mObservers[localFieldId] = data == null ? null : new FieldObserver(localFieldId, data);
        if (data == null) return old != null;
        mRegistering = true;
        mObservers[localFieldId].observe();
        mRegistering = false;
        return true;
    }

    public void unbind() {
        for (FieldObserver o : mObservers) if (o != null) o.data.removeObserver(o);
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View v : views) v.setTag(BINDING_KEY, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(BINDING_KEY);
    }

    public static int safeUnbox(Integer v) { return v == null ? 0 : v; }
    public static long safeUnbox(Long v) { return v == null ? 0L : v; }
    public static short safeUnbox(Short v) { return v == null ? 0 : v; }
    public static byte safeUnbox(Byte v) { return v == null ? 0 : v; }
    public static char safeUnbox(Character v) { return v == null ? '\u0000' : v; }
    public static double safeUnbox(Double v) { return v == null ? 0.0 : v; }
    public static float safeUnbox(Float v) { return v == null ? 0f : v; }
    public static boolean safeUnbox(Boolean v) { return v != null && v; }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) map(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * Roots tagged "layout/NAME_i" go to slot i, views tagged "binding_N" to slot N, other views by id.
     * A direct child tagged "layout/NAME_0" of a slot-k container is bound as the next include of slot k named NAME.
     */
    private static void map(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = Integer.parseInt(tag.substring(tag.lastIndexOf('_') + 1));
        } else if (tag != null && tag.startsWith("binding_")) {
            index = Integer.parseInt(tag.substring(8));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int i = viewsWithIds.get(view.getId(), -1);
            if (i >= 0 && bindings[i] == null) bindings[i] = view;
        }
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] layouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = layouts == null ? -1 : findInclude(child, layouts, next);
            if (k < 0) {
                map(component, child, bindings, includes, viewsWithIds, false);
            } else {
                next = k + 1;
                bindings[includes.indexes[index][k]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
            }
        }
    }

    private static int findInclude(View child, String[] layouts, int from) {
        Object t = child.getTag();
        if (!(t instanceof String)) return -1;
        String tag = (String) t;
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) return -1;
        String name = tag.substring(7, tag.length() - 2);
        for (int i = from; i < layouts.length; i++) if (layouts[i].equals(name)) return i;
        return -1;
    }

    private final class FieldObserver implements Observer<Object> {
        final int id;
        final LiveData<Object> data;

        @SuppressWarnings("unchecked")
        FieldObserver(int id, LiveData<?> data) {
            this.id = id;
            this.data = (LiveData<Object>) data;
        }

        void observe() {
            data.removeObserver(this);
            if (mLifecycleOwner != null) data.observe(mLifecycleOwner, this);
        }

        @Override
        public void onChanged(Object value) {
            // The first delivery while registering is the value executeBindings is reading already.
            if (!mRegistering && onFieldChange(id, data, 0)) requestRebind();
        }
    }

    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
