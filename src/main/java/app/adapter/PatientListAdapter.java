/*
 * Shows a patient list. Each row has a gray circular avatar with the name's first character, the
 * name, a colored sex label, an age, an optional phone number and an optional last time. Rows are
 * diffed with PatientDiffCallback and inflated as PatientViewHolder, and each bound row passes its
 * click to a ClickDispatcher.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.CallbackAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.ixnerix.yxt.bean.ResponsePatientList;

import kotlin.text.StringsKt;

public final class PatientListAdapter extends ListAdapter {
    public static final PatientDiffCallback diffCallback = new PatientDiffCallback();
    public final CallbackAdapter listener;
    public final int imageSize;

    /**
     * The listener receives row clicks through ClickDispatcher kind 23.
     */
    public PatientListAdapter(CallbackAdapter listener) {
        super(PatientListAdapter.diffCallback);
        this.listener = listener;
        // 48 dp is converted once to pixels, and the avatar request overrides to this square size
        // before cropping to a circle.
        int dpToPx = SizeUtils.dp2px(48.0f);
        this.imageSize = dpToPx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PatientViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558469, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PatientViewHolder holder = (PatientViewHolder) viewHolder;
        ResponsePatientList.DataDTOX.DataDTO item = (ResponsePatientList.DataDTOX.DataDTO) getItem(position);
        ImageView avatarImage = holder.avatarImage;
        // The avatar image is a flat #CCCCCC color drawable, so every row gets the same gray
        // circle and the per-patient content comes from the initial text view.
        Glide.with(avatarImage)
                .load(new ColorDrawable(Color.parseColor("#CCCCCC"))).override(this.imageSize).circleCrop().into(avatarImage);
        String name = item.getName();
        holder.nameView.setText(name);
        // The avatar shows the first character of the name
        String nameForInitial = item.getName();
        String initial;
        // A null or blank name leaves the initial empty rather than calling substring on it.
        if (nameForInitial != null && !StringsKt.isBlank(nameForInitial)) {
            String fullName = item.getName();
            // For a name such as "Ab" the initial is "A".
            initial = fullName.substring(0, 1);
        } else {
            initial = "";
        }
        holder.avatarView.setText(initial);
        Integer sex = item.getSex();
        TextView sexView = holder.sexView;
        // Only sex 1 selects the second label with the #2A82E4 background; null and every other
        // value fall to the first label with the #D431B8 background.
        if (sex == null || sex.intValue() != 1) {
            sexView.setText("\u5973");
            sexView.setBackgroundColor(Color.parseColor("#D431B8"));
        } else {
            sexView.setText("\u7537");
            sexView.setBackgroundColor(Color.parseColor("#2A82E4"));
        }
        // The age is followed by a unit character, so 30 shows as "30" plus that character.
        String age = item.getAge() + "\u5c81";
        holder.ageView.setText(age);
        String phone = item.getPhone();
        TextView phoneView = holder.phoneView;
        // A missing or blank phone hides the view instead of showing empty text.
        if (phone != null && !StringsKt.isBlank(phone)) {
            phoneView.setVisibility(View.VISIBLE);
            phoneView.setText(item.getPhone());
        } else {
            phoneView.setVisibility(View.GONE);
        }
        Integer lastTime = item.getLast_time();
        TextView lastTimeView = holder.lastTimeView;
        View lastTimeContainer = holder.lastTimeContainer;
        // Null and zero both count as no recorded time and hide the container.
        if (lastTime != null && lastTime.intValue() != 0) {
            // Multiplying by 1000L keeps the arithmetic in long: 3,000,000 seconds becomes
            // 3,000,000,000 ms, which is above the int maximum of 2,147,483,647.
            lastTimeContainer.setVisibility(View.VISIBLE);
            // last_time is in seconds
            lastTimeView.setText(TimeUtils.millis2String(lastTime.intValue() * 1000L));
        } else {
            lastTimeContainer.setVisibility(View.GONE);
            // The text is also cleared, so a recycled row keeps no time from the item it showed
            // before.
            lastTimeView.setText("");
        }
        holder.itemView.setOnClickListener(new ClickDispatcher(this, position, 23));
    }

    @Override
    public int getItemCount() {
        return getCurrentList().size();
    }
}
