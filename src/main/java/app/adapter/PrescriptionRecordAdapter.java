/*
 * Shows prescription records as cards with the patient's initial, name, sex badge, age, creation
 * time, optional phone, a placeholder avatar and a nested two-column grid of medicines. Every bind
 * builds a new MedicineListAdapter, linked to the holder and this adapter through
 * HolderListenerPair, and submits the record's medicine list. Records are diffed by
 * PrescriptionRecordDiffCallback2, and card clicks go to ClickDispatcher with code 24.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.PrescriptionItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.ixnerix.yxt.bean.ResponseWritePrescriptionRecord;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrescriptionRecordAdapter extends ListAdapter {
    /**
     * Built once per adapter and reused on every bind; gives year-month-day and a 24-hour
     * hour:minute.
     */
    public final DateTimeFormatter dateFormatter; 

    public final PrescriptionItemClickListener listener;


    public static final PrescriptionRecordDiffCallback2 RECORD_DIFF_CALLBACK = new PrescriptionRecordDiffCallback2(); 

    public PrescriptionRecordAdapter(PrescriptionItemClickListener listener) {
        super(RECORD_DIFF_CALLBACK);
        this.listener = listener;
        this.dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"); 
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder sectionHolder;
        sectionHolder = (SectionViewHolder) holder;

        sectionHolder.itemView.getContext();
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(sectionHolder.itemView.getContext(), 2);
        layoutManager.setAutoMeasureEnabled(true);
        sectionHolder.recyclerView.setLayoutManager(layoutManager);
        // A new inner adapter per bind replaces whatever a recycled holder showed, so medicines of
        // another record never linger.
        HolderListenerPair parentCallback = new HolderListenerPair(sectionHolder, this);
        MedicineListAdapter adapter = new MedicineListAdapter(parentCallback);
        sectionHolder.recyclerView.setAdapter(adapter);
        sectionHolder.recyclerView.setNestedScrollingEnabled(false);
        ResponseWritePrescriptionRecord.DataDTOX.DataDTO dataItem = (ResponseWritePrescriptionRecord.DataDTOX.DataDTO) getItem(position);
        adapter.submitList(dataItem.getList());

        String name = dataItem.getPatient().getName();

        // First character of the patient's name, or empty when there is no name
        String newValue;
        // Whitespace-only names also take the empty branch, so substring never runs on an empty
        // string; for example, "  " shows "".
        if (name != null && !StringsKt.isBlank(name)) {
            String name2 = dataItem.getPatient().getName();
            // Takes the first UTF-16 char, so "Ann" gives "A".
            newValue = name2.substring(0, 1);
        } else {
            newValue = "";
        }
        sectionHolder.titleView.setText(newValue);
        String name3 = dataItem.getPatient().getName();
        sectionHolder.subtitleView.setText(name3);
        Integer num = dataItem.getPatient().getSex();
    
        TextView countView = sectionHolder.countView;
        // Only a sex of exactly 1 takes the else branch; null or any other value gets the first
        // label and colour.
        if (num == null || num.intValue() != 1) {

            countView.setText("\u5973");
            countView.setBackgroundColor(Color.parseColor("#D431B8"));
           
        } else {
            countView.setText("\u7537");
            countView.setBackgroundColor(Color.parseColor("#2A82E4"));
     
        }
        // The age with a fixed suffix goes into the holder's dateView.
        String ageString = dataItem.getPatient().getAge() + "岁";

        TextView statusView = sectionHolder.dateView;
        statusView.setText(ageString);
        String str = dataItem.getCreated_at();
     
        // OffsetDateTime.parse requires an ISO-8601 text with an offset and throws
        // DateTimeParseException otherwise; toLocalDateTime keeps the clock time as written and
        // drops the offset, so the device time zone plays no part.
        String timeString = OffsetDateTime.parse(str).toLocalDateTime().format(this.dateFormatter);
 
        TextView timeView = sectionHolder.statusView;
        timeView.setText(timeString);
        String phone = dataItem.getPatient().getPhone();
        TextView phoneView;
        phoneView = sectionHolder.labelView;
        // A null or blank phone sets GONE (8) so the layout closes the gap; otherwise the view is
        // set VISIBLE (0) again, which a recycled holder needs.
        if (phone != null && !StringsKt.isBlank(phone)) {
            phoneView.setVisibility(0);
            String phone2 = dataItem.getPatient().getPhone();
            phoneView.setText(phone2);
        } else {
            phoneView.setVisibility(8);
        }
      
        // Every card gets the same flat grey circle, and loading into the view through Glide
        // replaces any request left from an earlier bind.
        ImageView avatarView = sectionHolder.imageView;
        RequestManager requestManager = Glide.with(avatarView);
        int colorInt = Color.parseColor("#CCCCCC");
        ColorDrawable colorDrawable = new ColorDrawable(colorInt);
   
        requestManager.load(colorDrawable).circleCrop().into(avatarView);
        // The position is captured at bind time.
        sectionHolder.itemView.setOnClickListener(new ClickDispatcher(this, position, 24));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
     
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558471, parent, false);
        return new SectionViewHolder(view);
    }
}
