/*
 * Turns a list of AudioItem tracks into RecyclerView rows built from item_audio and sends each
 * row's tap to a Kotlin function through AdapterClickListener. The adapter keeps the caller's list
 * rather than a copy of it. A row's playing mark is redrawn by flipping the item's isPlaying flag
 * and then calling notifyItemChanged, which is what clearPlaying does. ViewHolder looks up each
 * child view once for each inflated row, so binding a row only sets values.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import audio.AudioItem;

import kotlin.jvm.functions.Function1;

import ru.telvozo.bearofudmurty.R;

/**
 * Rows of tracks: each shows its picture, title, tag and length, and whether it plays. A tap
 * hands the track to the listener.
 */
public final class AudioListAdapter extends RecyclerView.Adapter<AudioListAdapter.ViewHolder> {
    public final Context context;
    /**
     * The caller's list itself: changing it shows on screen only after a notify call.
     */
    public final List<AudioItem> items;
    public final AdapterClickListener listener;

    public AudioListAdapter(Context context, List<AudioItem> items, AdapterClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Marks no track as playing.
     */
    public void clearPlaying() {
        // Only rows whose flag was set are refreshed, so if one of ten tracks plays, only one row
        // is bound again.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isPlaying) {
                items.get(i).setIsPlaying(false);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still used
        // for the row's layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_audio, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AudioItem item = items.get(position);
        holder.picture.setImageResource(item.id);
        holder.title.setText(item.title);
        holder.tag.setText(item.tag);
        holder.length.setText(item.length);
        // INVISIBLE, unlike GONE, keeps the indicator's space, so the row's layout does not move
        // when playback toggles.
        holder.playing.setVisibility(item.isPlaying ? View.VISIBLE : View.INVISIBLE);
        // Rows are recycled, so the listener is set again on every bind, and capturing item ties
        // the tap to the track the row shows now.
        holder.itemView.setOnClickListener(view -> listener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView picture;
        public final TextView title;
        public final TextView tag;
        public final TextView length;
        public final View playing;

        public ViewHolder(View view) {
            super(view);
            picture = view.findViewById(R.id.picture);
            title = view.findViewById(R.id.title);
            tag = view.findViewById(R.id.tag);
            length = view.findViewById(R.id.length);
            playing = view.findViewById(R.id.playing);
        }
    }

    /**
     * Hands a tapped track to its function.
     */
    public static final class AdapterClickListener {
        public final Function1 clickListener;

        public AdapterClickListener(Function1 clickListener) {
            this.clickListener = clickListener;
        }

        public void onClick(AudioItem item) {
            clickListener.invoke(item);
        }
    }
}
