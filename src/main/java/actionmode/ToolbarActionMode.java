/*
 * Action mode that shows its title, subtitle and custom view on an ActionBarContextView, and
 * routes menu events to an ActionModeCallback. The constructor builds the mode's MenuBuilder and
 * registers this object as its callback. Item selections and menu mode changes therefore come back
 * through onMenuItemSelected and onMenuModeChange, and from there go to the callback. The
 * callback's prepare step runs again on invalidate, and its destroy step runs at most once, on the
 * first finish.
 */
package actionmode;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    
    public Context context;
    public ActionBarContextView contextView;
    /**
     * Held weakly so this mode does not keep the view reachable. getCustomView can therefore
     * return null after the view is collected.
     */
    public WeakReference<View> customView;
    public ActionModeCallback callback;
    public MenuBuilder menu;
    /**
     * Becomes true on the first finish, and no method sets it back.
     */
    public boolean finished;
    /**
     * Fixed at construction and only reported through isUiFocusable.
     */
    public boolean focusable;
    
    public ToolbarActionMode(Context context, ActionBarContextView view, ActionModeCallback callback, boolean focusable) {
        this.context = context;
        this.contextView = view;
        this.callback = callback;
        // The menu uses the context view's context. Items that set no show-as-action flag of their
        // own default to showing as an action when there is room.
        this.menu = new MenuBuilder(view.getContext())
                .setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        // Without this registration, item selections and mode changes would never reach
        // onMenuItemSelected and onMenuModeChange.
        this.menu.setCallback(this);
        this.focusable = focusable;
    }
    
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        // The callback's boolean goes back to MenuBuilder as whether the item was handled.
        return callback.onActionItemClicked(this, item);
    }
    
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        // A mode change re-runs onPrepareActionMode before contextView.showOverflowMenu().
        invalidate();
        contextView.showOverflowMenu();
    }
    
    @Override
    public void finish() {
        // Later calls return here, so onDestroyActionMode is never delivered twice. finish only
        // notifies the callback; it does not hide or clear contextView.
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }
    
    @Override
    public View getCustomView() {
        return customView != null ? customView.get() : null;
    }
    
    @Override
    public Menu getMenu() {
        return menu;
    }
    
    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is created on every call, bound to the context view's context.
        return new SupportMenuInflater(contextView.getContext());
    }
    
    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }
    
    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }
    
    @Override
    public void invalidate() {
        // The callback's return value is ignored, so the menu is kept whether it reports a change
        // or not.
        callback.onPrepareActionMode(this, menu);
    }
    
    @Override
    public boolean isUiFocusable() {
        return focusable;
    }
    
    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView returns null afterwards.
        customView = view != null ? new WeakReference<>(view) : null;
    }
    
    @Override
    public void setSubtitle(int resId) {
        // The resource is resolved with the mode's own context, not with the context view's.
        setSubtitle(context.getString(resId));
    }
    
    @Override
    public void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }
    
    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }
    
    @Override
    public void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }
    
    @Override
    public void setTitleOptional(boolean titleOptional) {
        // Updates both the base field and the view, so isTitleOptional matches what the bar shows.
        super.setTitleOptional(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }
}
