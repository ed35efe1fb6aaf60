/*
 * Lists app listings in a RecyclerView, one row per listing, each row inflated from the
 * app-details dialog layout and filled through its view binding. setItems replaces the adapter's
 * own list and forces a full redraw. RecyclerView then sizes the list from getItemCount and calls
 * onBindViewHolder, which picks the listing by position. The holder sets the image height, the
 * texts and a download button that opens the store page for the listing's package.
 */
package app.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppListing;
import app.catalog.LayoutIds;

import com.px.alive.app.push.databinding.DialogAppsDetailsBinding;

import util.DisplayUtils;

import java.util.ArrayList;

public class AppDetailsAdapter extends RecyclerView.Adapter<AppDetailsAdapter.AppDetailsViewHolder> {

    /**
     * The adapter owns this list. setItems copies into it, so later changes to the caller's list
     * don't reach the rows until setItems is called again.
     */
    public final ArrayList<AppListing> items = new ArrayList<>();

    @Override
    public AppDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.dialog_apps_details, parent, false);
        return new AppDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppDetailsViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<AppListing> newItems) {
        items.clear();
        items.addAll(newItems);
        // The whole list may have changed, rows removed or added as well.
        notifyDataSetChanged();
    }

    public static class AppDetailsViewHolder extends RecyclerView.ViewHolder {

        public final DialogAppsDetailsBinding binding;

        public AppDetailsViewHolder(View itemView) {
            super(itemView);
            binding = DialogAppsDetailsBinding.bind(itemView);
        }

        public void bind(AppListing app) {
            // The height is (screen width − dpToPx(64)) × 0.5233, cut to an int. For example, a
            // width of 1080 with dpToPx(64) = 192 gives (int)(888 × 0.5233) = 464.
            binding.cardImage.getLayoutParams().height = (int) ((DisplayUtils.getScreenWidth(itemView.getContext()) - DisplayUtils.dpToPx(64.0F)) * 0.5233F);
            // The name view is hidden in rows, and the title goes to titleText instead.
            binding.textAppName.setVisibility(View.GONE);
            binding.imageApps.setImageResource(app.imageRes);
            binding.titleText.setText(app.title);
            binding.textDetails.setText(app.description);
            // Each bind replaces the listener, so a recycled row always opens the store for the
            // listing it currently shows.
            binding.buttonDownload.setOnClickListener(v -> onDownloadClick(app, v));
        }

        public final void onDownloadClick(AppListing app, View v) {
            DisplayUtils.openAppStore(itemView.getContext(), app.packageName);
        }
    }

}
