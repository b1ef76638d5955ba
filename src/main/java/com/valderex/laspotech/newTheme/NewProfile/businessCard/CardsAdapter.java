/*
 * Shows each entry of a CardResponse's visit card list as an image in a RecyclerView. Item views
 * are inflated from item_cards, and ButterKnife binds their ImageView. Tapping a card passes its
 * 1-based number, its logo flag and the card object to BusinessCardHelper.initializeCardLayout,
 * then dismisses the ChooseCardFragment that shows the list.
 */
package com.valderex.laspotech.newTheme.NewProfile.businessCard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valderex.laspotech.R;
import com.valderex.laspotech.networkResponce.CardResponse;
import com.valderex.laspotech.newTheme.NewProfile.businessCard.util.BusinessCardHelper;
import com.valderex.laspotech.newTheme.utils.Tools;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ImageViewHolder> {
    public Context context;
    public ChooseCardFragment chooseCardFragment;
    private final CardResponse cardResponseNew;

    public CardsAdapter(Context context, ChooseCardFragment chooseCardFragment, CardResponse cardResponse) {
        this.context = context;
        this.chooseCardFragment = chooseCardFragment;
        this.cardResponseNew = cardResponse;
    }

    @Override
    public int getItemCount() {
        // There is one item per visit card, so the count follows whatever list the response holds.
        return cardResponseNew.getVisitCard().size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, final int position) {
        Tools.displayImage(context, holder.ivCard, cardResponseNew.getVisitCard().get(position).getCardBg());

        holder.ivCard.setOnClickListener(view ->
        {
            // The position is made 1-based here, so the first card at position 0 is passed as 1.
            // The lambda captures the position that was current when the item was bound.
            BusinessCardHelper.initializeCardLayout(context,position+1,cardResponseNew.getVisitCard().get(position).isLogo(),
                    cardResponseNew.getVisitCard().get(position));
            // The sheet is closed only after the layout has been initialized for the chosen card.
            chooseCardFragment.dismiss();
        });
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_cards, viewGroup, false);
        return new ImageViewHolder(view);
    }


    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivCard)
        public ImageView ivCard;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills ivCard through the generated CardsAdapter$ImageViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
