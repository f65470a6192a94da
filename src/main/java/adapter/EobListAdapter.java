/*
 * Lists explanation-of-benefits entries in a RecyclerView. Each row shows the service date range
 * and notice date, cut from date strings, plus an expand control that shows or hides a details
 * table and a download control. Download takes the row's notice date and its document id with
 * leading zeros stripped, and asks ApiService for the correspondence document. On success it hands
 * the response to sharePdf under a title built from both values. The eobs array is read by
 * position on every bind and click, and its length is the item count.
 */
package adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.facade.ApiService;

import com.welrato.R;
import com.welrato.data.network.model.MyEOB;

import retrofit2.Response;

import callback.ApiCallback;

import okhttp3.ResponseBody;

public class EobListAdapter extends RecyclerView.Adapter<EobListAdapter.EobViewHolder> {
    Context context;
    ApiService repository;
    /**
     * Read by position in onBindViewHolder and onDownloadClicked; its length is the row count, so
     * it must not be null.
     */
    MyEOB[] eobs;
    /**
     * Reached only through the holder's own onClick.
     */
    OnEobExpandListener listener;

    public EobListAdapter(
            Context context,
            OnEobExpandListener listener,
            MyEOB[] invoices,
            ApiService repository)
    {
        this.context = context;
        this.listener = listener;
        this.eobs = invoices;
        this.repository= repository;
    }

    public class EobViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView invoiceNumber;
        TextView amount;
        TextView noticeDate;
        ImageView downloadButton;
        ImageView expandButton;
        TableLayout detailsTable;

        /**
         * The listener and invoices parameters are not stored; onClick uses the adapter's listener
         * field.
         */
        public EobViewHolder(View itemView, final EobListAdapter.OnEobExpandListener listener, final MyEOB[] invoices) {
            super(itemView);

            this.invoiceNumber = itemView.findViewById(R.id.tvInvoiceNo);
            this.amount = itemView.findViewById(R.id.tvInvoiceAmt);
            this.downloadButton = itemView.findViewById(R.id.tvInvoiceDl);
            this.expandButton = itemView.findViewById(R.id.tvInvoiceAr);
            this.noticeDate = itemView.findViewById(R.id.tvInvoiceBP);
            this.detailsTable = itemView.findViewById(R.id.tvInvoiceMore);

            // onBindViewHolder sets its own click listener on expandButton on every bind, which
            // replaces this one.
            this.expandButton.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) when the row has no current adapter
            // position, such as while it is being removed.
            listener.onExpandClick(getAdapterPosition(), this.expandButton);
        }
    }


    public interface OnEobExpandListener {
        void onExpandClick(int position, View view);
    }

    @Override
    public EobListAdapter.EobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_eob, parent, false);
        EobListAdapter.EobViewHolder viewHolder = new EobListAdapter.EobViewHolder(view, listener, eobs);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(EobListAdapter.EobViewHolder holder, int position) {
        // Only the start date is checked for null; the end date is read in the same branch, so a
        // row with a start date needs an end date too.
        if (this.eobs[position].getStartDate() != null)
        {
            // The fixed offsets assume a yyyy-MM-dd prefix: characters 0–3 are the year, 5–6 the
            // month and 8–9 the day. A shorter string throws.
            String holderStartMonth = this.eobs[position].getStartDate().toString().substring(5, 7);
            String holderStartDay = this.eobs[position].getStartDate().toString().substring(8, 10);

            // A month code outside "01"–"12" leaves this empty, so the label then starts with a
            // blank.
            String holderStartMonthStr = "";
            if (holderStartMonth.equals("01")){
                holderStartMonthStr = "Jan";
            }
            if (holderStartMonth.equals("02")){
                holderStartMonthStr = "Feb";
            }
            if (holderStartMonth.equals("03")){
                holderStartMonthStr = "Mar";
            }
            if (holderStartMonth.equals("04")){
                holderStartMonthStr = "Apr";
            }
            if (holderStartMonth.equals("05")){
                holderStartMonthStr = "May";
            }
            if (holderStartMonth.equals("06")){
                holderStartMonthStr = "Jun";
            }
            if (holderStartMonth.equals("07")){
                holderStartMonthStr = "Jul";
            }
            if (holderStartMonth.equals("08")){
                holderStartMonthStr = "Aug";
            }
            if (holderStartMonth.equals("09")){
                holderStartMonthStr = "Sep";
            }
            if (holderStartMonth.equals("10")){
                holderStartMonthStr = "Oct";
            }
            if (holderStartMonth.equals("11")){
                holderStartMonthStr = "Nov";
            }
            if (holderStartMonth.equals("12")){
                holderStartMonthStr = "Dec";
            }

            String holderEndMonth = this.eobs[position].getEndDate().toString().substring(5, 7);
            String holderEndDay = this.eobs[position].getEndDate().toString().substring(8, 10);

            String holderEndMonthStr = "";
            if (holderEndMonth.equals("01")){
                holderEndMonthStr = "Jan";
            }
            if (holderEndMonth.equals("02")){
                holderEndMonthStr = "Feb";
            }
            if (holderEndMonth.equals("03")){
                holderEndMonthStr = "Mar";
            }
            if (holderEndMonth.equals("04")){
                holderEndMonthStr = "Apr";
            }
            if (holderEndMonth.equals("05")){
                holderEndMonthStr = "May";
            }
            if (holderEndMonth.equals("06")){
                holderEndMonthStr = "Jun";
            }
            if (holderEndMonth.equals("07")){
                holderEndMonthStr = "Jul";
            }
            if (holderEndMonth.equals("08")){
                holderEndMonthStr = "Aug";
            }
            if (holderEndMonth.equals("09")){
                holderEndMonthStr = "Sep";
            }
            if (holderEndMonth.equals("10")){
                holderEndMonthStr = "Oct";
            }
            if (holderEndMonth.equals("11")){
                holderEndMonthStr = "Nov";
            }
            if (holderEndMonth.equals("12")){
                holderEndMonthStr = "Dec";
            }

            // With start month "04", day "07", end month "05", day "06" and the same year Y, this
            // prints "Apr 07, Y - May 06, Y"; days keep their leading zero.
            holder.invoiceNumber.setText(
                    holderStartMonthStr + " " + holderStartDay + ", " +
                            this.eobs[position].getStartDate().toString().substring(0, 4) +
                            " - " +
                            holderEndMonthStr + " " + holderEndDay + ", " +
                            this.eobs[position].getEndDate().toString().substring(0, 4)
            );
        }
        else
        {
            // A missing start date shows "N/A" instead of a range.
            holder.invoiceNumber.setText("N/A");
        }


        // Cleared on every bind so a recycled row shows no leftover amount.
        holder.amount.setText("");

        // Set on each bind, this replaces the listener installed in the holder constructor.
        holder.expandButton.setOnClickListener(v -> { toggleDetails(holder, v); });

        // The lambda captures the position at bind time, and that value is used when the click
        // arrives.
        holder.downloadButton.setOnClickListener(v -> onDownloadClicked(position, v));

        if (this.eobs[position].getNoticeDate() != null)
        {
            // Reorders a yyyy-MM-dd prefix to MM/dd/yyyy.
            String holderNoticeDateStr =
                    eobs[position].getNoticeDate().toString().substring(5, 7) + "/" +
                            eobs[position].getNoticeDate().toString().substring(8, 10) + "/" +
                            eobs[position].getNoticeDate().toString().substring(0, 4);
            holder.noticeDate.setText(holderNoticeDateStr);
        }
        else
        {
            // Cleared so a recycled row does not keep an earlier notice date.
            holder.noticeDate.setText("");
        }
    }
    /**
     * The button's tag holds the state: "up" means collapsed, so a tap shows the table, points the
     * chevron down and stores "down". Any other tag, including none, which String.valueOf turns
     * into "null", hides the table and stores "up". A button without a tag therefore collapses on
     * its first tap.
     */
    private static void toggleDetails(EobViewHolder holder, View expandButton) {
        if (String.valueOf(holder.expandButton.getTag()).equals("up"))
        {
            holder.expandButton.setImageResource(R.drawable.chevron_down_blue);
            holder.expandButton.setTag("down");
            holder.detailsTable.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.expandButton.setImageResource(R.drawable.chevron_right_blue);
            holder.expandButton.setTag("up");
            holder.detailsTable.setVisibility(View.GONE);

        }
    }
    private void onDownloadClicked (int position, View listItem){
        // The notice date is passed on as stored, unformatted, both to the request and into the
        // shared file title.
        String utcDateStr = eobs[position].getNoticeDate();
        // The regex drops leading zeros but keeps a final character: "000123" becomes "123", and
        // "0000" becomes "0" because the lookahead stops the last zero from matching.
        String trimmedVal = eobs[position].getEobDocumentId().toString().replaceFirst("^0+(?!$)", "");
        downloadEob(utcDateStr, trimmedVal);
    }



    @Override
    public int getItemCount() {
        return eobs.length;
    }

    public void downloadEob(String utcDate, String documentId)
    {
        // The callback runs when getCorrespondenceDocument answers; on failure it logs and maps
        // the code and text through getErrorMessage.
        ApiCallback<ResponseBody> callback = new ApiCallback<ResponseBody>() {
            @Override
            protected void onFailure(Throwable throwable, String errorText, int errorCode) {

                Log.e("title", "HERE ---------------------------→ EOB: ERROR " );
                getErrorMessage(errorCode, errorText);
            }

            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                Log.e("title", "HERE ---------------------------→ EOB: " +
                        response
                );


                // The third argument runs if sharePdf cannot write the file, and it only logs.
                repository.sharePdf( response
                        ,"EOB Notice " + utcDate + " " + documentId
                        ,() -> {
                            Log.e("title", "HERE ---------------------------→ EOB: CANT WRITE " );
                        }
                );
            }
        };

        // The adapter's class name is passed as the request tag.
        repository.getCorrespondenceDocument(
                utcDate,
                documentId,
                this.getClass().getName(),
                callback
        );
    }
}
