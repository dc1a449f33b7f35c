/*
 * Backs the frame picker's grid with one padded ImageView per drawable resource id in frameIds.
 * Each holder's click listener is set once, when the holder is created. At tap time it asks the
 * holder for its current adapter position, so a recycled view reports whichever frame it is bound
 * to now. The listener receives that position, not the resource id, so callers index frameIds
 * themselves.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows each frame drawable in the frame picker's grid and reports the tapped position.
 */
public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.FrameHolder> {

    /**
     * Called with the index into frameIds of the tapped frame.
     */
    public interface OnFrameSelectedListener {
        void onFrameSelected(int selected);
    }

    private final ArrayList<Integer> frameIds;
    private final Context context;
    private final OnFrameSelectedListener listener;

    public FrameListAdapter(ArrayList<Integer> frameIds, Context context, OnFrameSelectedListener listener) {
        this.frameIds = frameIds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FrameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT width with WRAP_CONTENT height, together with adjustViewBounds, lets each
        // cell's height follow the drawable's aspect ratio at the column width.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(8, 8, 8, 8);
        final FrameHolder holder = new FrameHolder(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onFrameSelected(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(FrameHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(frameIds.get(position));
    }

    @Override
    public int getItemCount() {
        return frameIds.size();
    }

    static class FrameHolder extends RecyclerView.ViewHolder {
        FrameHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
