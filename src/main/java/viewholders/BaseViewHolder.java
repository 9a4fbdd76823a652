package viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The list rows' holder base (TransactionListAdapter binds through it). */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
