/*
 * Lists medications in two row styles: view type 1 for a plain Medication and 2 for an
 * UnknownMedication, which adds a reason line. Each row's colors and edit button icon follow the
 * ItemState stored on its model object. A long press sets that object to EDIT_MODE and reports it
 * through onMedicationEdit. Tapping the edit button reports a click, with a separate callback for
 * unknown medications. The state lives in the shared list, so a row shows a new state only when it
 * is bound again.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.models.Medication;
import com.welrato.models.UnknownMedication;
import com.welrato.views.FontTextView;

import state.ItemState;

import java.util.ArrayList;

public class MedicationAdapter extends RecyclerView.Adapter<MedicationAdapter.MedicationViewHolder> {

    private ArrayList<Medication> medications;
    private MedicationActionListener listener;

    /**
     * Keeps the caller's list by reference. Changes made by long presses write back into it.
     */
    public MedicationAdapter(ArrayList<Medication> medications, MedicationActionListener listener) {
        this.medications = medications;
        this.listener = listener;
    }

    private void bindMedication(MedicationViewHolder holder, final int position) {
        final Medication medication = medications.get(position);
        // Name and strength are shown on two lines in one text view.
        String nameStrength = medication.getName() + "\n" + medication.getStrength();
        holder.getNameView().setText(nameStrength);
        holder.getQuantityView().setText(medication.getQuantity());
        holder.applyItemState(medication.getItemState());

        // A long press marks the item EDIT_MODE and writes it back at the position captured when
        // the row was bound. It does not notify the adapter, so the row shows the new colors only
        // when it is rebound. Returning false reports the long click as not consumed.
        holder.getRowView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                medication.setItemState(ItemState.EDIT_MODE);
                medications.set(position, medication);
                listener.onMedicationEdit(medication);
                return false;
            }
        });

        holder.getEditButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plain medications report through onMedicationClick, while unknown ones use
                // onUnknownMedicationClick below.
                listener.onMedicationClick(medication);
            }
        });
    }

    private void bindUnknownMedication(MedicationViewHolder holder, final int position) {
        // Both casts depend on getItemViewType returning 2 only for UnknownMedication, which is
        // what makes onCreateViewHolder build the unknown holder.
        final UnknownMedication medication = (UnknownMedication) medications.get(position);
        UnknownMedicationViewHolder unknownHolder = (UnknownMedicationViewHolder) holder;

        unknownHolder.getNameView().setText(medication.getName());
        unknownHolder.getQuantityView().setText(medication.getQuantity());
        unknownHolder.getReasonView().setText(medication.getMedicationReason());
        unknownHolder.applyItemState(medication.getItemState());

        holder.getRowView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                medication.setItemState(ItemState.EDIT_MODE);
                medications.set(position, medication);
                listener.onMedicationEdit(medication);
                return false;
            }
        });

        unknownHolder.getEditButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUnknownMedicationClick(medication);
            }
        });
    }

    @Override
    public void onBindViewHolder(MedicationViewHolder holder,int position) {
        // Type 1 binds as a plain medication, and every other type binds as unknown.
        if(holder.getItemViewType() == 1) {
            bindMedication(holder, position);
        } else {
            bindUnknownMedication(holder, position);
        }
    }

    @Override
    public MedicationViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        // Type 1 uses the plain row layout. Any other type uses the unknown layout with its
        // subclass holder, which adds the reason view.
        if(viewType == 1) {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_medication,parent,false);
            return new MedicationViewHolder(cell);
        } else {
            View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_unknown_medication,parent,false);
            return new UnknownMedicationViewHolder(cell);
        }
    }

    /**
     * Replaces the list reference without notifying the adapter, so the view refreshes only when a
     * notify call is made elsewhere.
     */
    public void setMedications(ArrayList<Medication> medications) {
        this.medications = medications;
    }

    @Override
    public int getItemCount() {
        return medications.size();
    }

    @Override
    public int getItemViewType(int position) {
        Medication medication = medications.get(position);
        // A subclass instance is checked first, so an UnknownMedication always gets type 2 even
        // though it is also a Medication.
        return medication instanceof UnknownMedication ? 2 : 1;
    }

    class MedicationViewHolder extends RecyclerView.ViewHolder {

        private View rowView;
        private FontTextView nameView, quantityView;
        private ImageButton editButton;

        MedicationViewHolder(View itemView) {
            super(itemView);
            rowView = itemView;
            nameView = itemView.findViewById(R.id.tv_medication_name);
            quantityView = itemView.findViewById(R.id.tv_medication_quantity);
            editButton = itemView.findViewById(R.id.ib_medication_edit);
        }

        ImageButton getEditButton() {
            return editButton;
        }

        FontTextView getNameView() {
            return nameView;
        }

        FontTextView getQuantityView() {
            return quantityView;
        }

        public View getRowView() {
            return rowView;
        }

        /**
         * DEFAULT gives a white background, the blue edit icon and blue and grey text. Any other
         * state gives the highlighted background, a white cancel icon and white text.
         */
        protected void applyItemState(ItemState itemState) {
            boolean isDefault = itemState == ItemState.DEFAULT;
            int backgroundColor = isDefault ? R.color.white : R.color.pharmacy_exception_rb_bg_checked;
            int buttonImage = isDefault ? R.drawable.ic_edit_blue_500_24dp : R.drawable.ic_cancel_white_24dp;
            int nameColor = isDefault ? R.color.medium_blue : R.color.white;
            int quantityColor = isDefault ? R.color.medication_quantity : R.color.white;

            rowView.setBackgroundResource(backgroundColor);
            editButton.setImageDrawable(ContextCompat.getDrawable(rowView.getContext(), buttonImage));
            nameView.setTextColor(ContextCompat.getColor(rowView.getContext(), nameColor));
            quantityView.setTextColor(ContextCompat.getColor(rowView.getContext(), quantityColor));
        }

    }

    /**
     * Adds the reason line to the plain row holder and extends the state coloring to cover it.
     */
    private class UnknownMedicationViewHolder extends MedicationViewHolder {

        private FontTextView reasonView;

        UnknownMedicationViewHolder(View itemView) {
            super(itemView);
            reasonView = itemView.findViewById(R.id.tv_medication_reasons);
        }

        @Override
        protected void applyItemState(ItemState itemState) {
            // The base coloring runs first, then the reason text follows the same DEFAULT versus
            // other rule.
            super.applyItemState(itemState);
            boolean isDefault = itemState == ItemState.DEFAULT;
            int reasonColor = isDefault ? R.color.medication_quantity : R.color.white;
            reasonView.setTextColor(ContextCompat.getColor(getRowView().getContext(), reasonColor));
        }

        FontTextView getReasonView() {
            return reasonView;
        }
    }

    public interface MedicationActionListener {
        void onUnknownMedicationClick(UnknownMedication medication);
        void onMedicationEdit(Medication medication);
        void onMedicationClick(Medication medication);
    }

}
