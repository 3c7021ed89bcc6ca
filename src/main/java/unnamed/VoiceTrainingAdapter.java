/*
 * Renders each training phrase as a plain padded TextView row. The text gets a tick prefix once
 * the phrase's state is SUCCESS, and the background shows success, a failed try or neither.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The training phrases, one row each: green with a tick once said right, red after a failed try.
 */
public final class VoiceTrainingAdapter extends BaseListAdapter<Phrase> {
    /**
     * Light green, red and grey backgrounds for succeeded, failed and untried phrases.
     */
    public static final int SUCCESS_COLOR = Color.rgb(0xC8, 0xE6, 0xC9);
    public static final int ERROR_COLOR = Color.rgb(0xFF, 0xCD, 0xD2);
    public static final int NORMAL_COLOR = Color.rgb(0xEE, 0xEE, 0xEE);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = Dimens.dpToPx(16);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(18);
        row.setTextColor(Color.BLACK);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void bind(View itemView, Phrase phrase) {
        boolean success = phrase.state == PhraseState.SUCCESS;
        ((TextView) itemView).setText(success ? "\u2713 " + phrase.value : phrase.value);
        // Success wins over isError, so a phrase with state SUCCESS and isError true is still
        // green.
        itemView.setBackgroundColor(success ? SUCCESS_COLOR : phrase.isError ? ERROR_COLOR : NORMAL_COLOR);
    }
}
