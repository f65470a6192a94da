/*
 * Binds an array of invoices to rows whose detail table opens and closes in place; the open state
 * lives only in the view and is reset on every bind. Row taps go to the ItemClickListener. The
 * download button asks the repository for the invoice document and hands the response to its
 * sharePdf, with a toast for a failed call or a failed share.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welrato.R;
import com.welrato.data.network.model.MyInvoices;

import java.util.Locale;

import app.api.facade.ApiService;
import callback.ApiCallback;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Lists premium invoices: billing period, total premium and bill date, an expand toggle for the
 * paid-through date and status, and a download that shares the invoice PDF.
 */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder> {
    Context context;
    ApiService repository;
    /**
     * Must be non-null, since getItemCount reads its length directly.
     */
    MyInvoices[] invoices;
    ItemClickListener listener;

    public InvoiceAdapter(Context context, ItemClickListener listener, MyInvoices[] invoices, ApiService repository) {
        this.context = context;
        this.listener = listener;
        this.invoices = invoices;
        this.repository = repository;
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    /**
     * yyyy-MM-dd... dates show as MM/dd/yyyy; shorter or missing values show as given or "N/A".
     */
    static String formatDate(String date) {
        if (date == null) return "N/A";
        // Anything shorter than ten characters is shown as is, which also keeps the substrings
        // below within range.
        if (date.length() < 10) return date;
        // Takes characters 0–3 as the year, 5–6 as the month and 8–9 as the day, so anything past
        // position 10, such as a time part, is dropped.
        return date.substring(5, 7) + "/" + date.substring(8, 10) + "/" + date.substring(0, 4);
    }

    public class InvoiceViewHolder extends RecyclerView.ViewHolder {
        TextView billingPeriod;
        TextView amount;
        TextView billDate;
        TextView paidThrough;
        TextView status;
        ImageView downloadButton;
        ImageView expandButton;
        TableLayout detailsTable;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            billingPeriod = itemView.findViewById(R.id.tvInvoiceNo);
            amount = itemView.findViewById(R.id.tvInvoiceAmt);
            billDate = itemView.findViewById(R.id.tvInvoiceBP);
            paidThrough = itemView.findViewById(R.id.tvInvoicePaidThrough);
            status = itemView.findViewById(R.id.tvInvoiceStatus);
            downloadButton = itemView.findViewById(R.id.tvInvoiceDl);
            expandButton = itemView.findViewById(R.id.tvInvoiceAr);
            detailsTable = itemView.findViewById(R.id.tvInvoiceMore);
            // The position can be RecyclerView.NO_POSITION if the row is tapped while the adapter
            // is updating.
            itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition(), v));
        }
    }

    @Override
    public InvoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceViewHolder(LayoutInflater.from(context).inflate(R.layout.recycler_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(InvoiceViewHolder holder, int position) {
        MyInvoices invoice = invoices[position];
        holder.billingPeriod.setText(formatDate(invoice.getBillingPeriod()));
        // With Locale.US a premium of 1234.5 shows as "$1,234.50"; a null premium leaves the cell
        // empty.
        holder.amount.setText(invoice.getTotalPremium() != null
                ? String.format(Locale.US, "$%,.2f", invoice.getTotalPremium()) : "");
        holder.billDate.setText(formatDate(invoice.getBillDate()));
        holder.paidThrough.setText(formatDate(invoice.getPaidThroughDate()));
        holder.status.setText(invoice.getInvoiceStatus());
        // Holders are recycled, so each bind starts collapsed.
        holder.detailsTable.setVisibility(View.GONE);
        holder.expandButton.setImageResource(R.drawable.chevron_right_blue);
        // The toggle reads the holder on each click, so it follows whatever the row currently
        // shows.
        holder.expandButton.setOnClickListener(v -> toggleDetails(holder));
        // Captures this bind's invoice, so a recycled holder downloads the invoice it was last
        // bound to.
        holder.downloadButton.setOnClickListener(v -> downloadInvoice(invoice));
    }

    private static void toggleDetails(InvoiceViewHolder holder) {
        // Visibility is the only state: anything not visible counts as closed and opens.
        boolean expand = holder.detailsTable.getVisibility() != View.VISIBLE;
        holder.detailsTable.setVisibility(expand ? View.VISIBLE : View.GONE);
        holder.expandButton.setImageResource(expand ? R.drawable.chevron_down_blue : R.drawable.chevron_right_blue);
    }

    private void showShareError() {
        Toast.makeText(context, R.string.error_pdf_share, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return invoices.length;
    }

    /**
     * Fetches the invoice document and shares it as "Invoice <billing period> <id>".
     */
    public void downloadInvoice(MyInvoices invoice) {
        ApiCallback<ResponseBody> callback = new ApiCallback<ResponseBody>() {
            @Override
            protected void onSuccess(Response<ResponseBody> response) {
                // The slashes of the formatted period become dashes, so the title never holds "/";
                // a missing period gives "N-A".
                repository.sharePdf(response,
                        "Invoice " + formatDate(invoice.getBillingPeriod()).replace('/', '-') + " " + invoice.getInvoiceId(),
                        () -> showShareError());
            }

            @Override
            protected void onError(Throwable throwable, String message, int code) {
                // getErrorMessage comes from ApiCallback and turns the code and message into the
                // shown text.
                Toast.makeText(context, getErrorMessage(code, message), Toast.LENGTH_SHORT).show();
            }
        };
        // The second argument is this adapter's class name, not the callback's, because it is
        // evaluated outside the anonymous class.
        repository.getEobStatement(invoice.getInvoiceId(), getClass().getName(), callback);
    }
}
