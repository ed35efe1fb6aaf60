/*
 * Abstract base for an action mode, the temporary contextual bar that takes over for a set of menu
 * actions. It keeps two pieces of state itself, an arbitrary tag and the title-optional flag, and
 * leaves menu, title, custom view and lifecycle to subclasses. Events go back to the owner through
 * ActionModeCallback.
 */
package actionmode;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionMode {
    
    /**
     * Arbitrary caller data. The mode itself never reads it; it is only handed back by getTag.
     */
    public Object tag;
    
    /**
     * Only stored here. Subclasses can also push it to their view, as ToolbarActionMode does.
     */
    public boolean titleOptional;
    
    public Object getTag() {
        return tag;
    }
    
    public abstract View getCustomView();
    
    public abstract Menu getMenu();
    
    public abstract MenuInflater getMenuInflater();
    
    public abstract CharSequence getSubtitle();
    
    public abstract CharSequence getTitle();
    
    public boolean isTitleOptional() {
        return titleOptional;
    }
    
    public abstract void finish();
    
    public abstract void invalidate();
    
    public abstract boolean isUiFocusable();
    
    public abstract void setCustomView(View view);
    
    public abstract void setSubtitle(int resId);
    
    public abstract void setSubtitle(CharSequence subtitle);
    
    public void setTag(Object tag) {
        this.tag = tag;
    }
    
    public abstract void setTitle(int resId);
    
    public abstract void setTitle(CharSequence title);
    
    public void setTitleOptional(boolean optional) {
        titleOptional = optional;
    }
    
    /**
     * Callback interface for action modes; it is notified of events
     * relating to the lifecycle of the action mode.
     */
    public interface ActionModeCallback {
        boolean onCreateActionMode(ActionMode mode, Menu menu);
        
        /**
         * ToolbarActionMode calls this from invalidate and discards the returned boolean.
         */
        boolean onPrepareActionMode(ActionMode mode, Menu menu);
        
        boolean onActionItemClicked(ActionMode mode, MenuItem menuItem);
        
        /**
         * ToolbarActionMode.finish calls this at most once per mode.
         */
        void onDestroyActionMode(ActionMode mode);
    }
}
