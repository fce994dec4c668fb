/*
 * Builds the payment sheet in code rather than from a layout. onCreateView reads the order parcel
 * from the arguments, stacks the close label, name, price, channel radio buttons and pay button
 * into a vertical panel, and wires the clicks to the payInterface the screen has set. newInstance
 * is what puts the arguments in place. Each callback is skipped while payInterface is null. close
 * reaches the screen from the close label and from onCancel; pay leaves the dialog open.
 */
package com.ixnerix.yxt.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixnerix.yxt.model.bean.OrderEntity;
import com.ixnerix.yxt.utils.DimensUtils;

import java.util.List;
import java.util.Locale;

/**
 * The payment of an order: its name and price, the channels it may be paid through (the first
 * one chosen), a pay button that hands the order number and the chosen channel to the screen
 * (toPay), and a close button. Closing without paying (the button, back, a tap outside) tells the
 * screen with close; the screen dismisses the dialog once the payment has started.
 */
public class PayDialog extends DialogFragment {

    public interface payInterface {
        void toPay(String orderNo, String payChannel);

        void close();
    }

    /**
     * Receiver of toPay and close; while it is null, clicks only close the dialog or do nothing.
     */
    private payInterface payInterface;

    public static PayDialog newInstance(OrderEntity orderEntity) {
        Bundle args = new Bundle();
        args.putParcelable("order", orderEntity);
        PayDialog dialog = new PayDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setPayInterface(payInterface payInterface) {
        this.payInterface = payInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final OrderEntity entity = getArguments().getParcelable("order");
        // A missing entity or order falls back to an empty OrderBean, so the getters below still
        // have an object, and a null name shows as blank.
        final OrderEntity.OrderBean order = entity != null && entity.getOrder() != null ? entity.getOrder() : new OrderEntity.OrderBean();
        int padding = DimensUtils.dip2px(inflater.getContext(), 16);
        LinearLayout panel = new LinearLayout(inflater.getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackgroundColor(Color.WHITE);

        // text appends each view to panel as it is made, so the call order here is the on-screen
        // order from top to bottom.
        TextView close = text(panel, "关闭", 14, "#FF989BA6");
        close.setGravity(Gravity.END);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not pass through onCancel, so close is sent once from here; back
                // presses and outside taps reach it through onCancel instead.
                dismiss();
                if (payInterface != null) {
                    payInterface.close();
                }
            }
        });
        text(panel, order.getName() != null ? order.getName() : "", 16, "#FF34363D");
        // Two decimals after the yuan sign, so 9.5 shows as ¥9.50.
        text(panel, String.format(Locale.CHINA, "¥%.2f", order.getPay_price()), 20, "#FFFFA726");

        final RadioGroup channels = new RadioGroup(inflater.getContext());
        List<String> payChannels = entity != null ? entity.getPay_channel() : null;
        if (payChannels != null) {
            for (String channel : payChannels) {
                RadioButton button = new RadioButton(inflater.getContext());
                // RadioGroup tracks its checked button by id, so each button gets its own, and the
                // channel code rides in the tag for the pay click; wx_pay is labelled 微信支付, while
                // other codes show as they are.
                button.setId(View.generateViewId());
                button.setTag(channel);
                button.setText("wx_pay".equals(channel) ? "微信支付" : channel);
                channels.addView(button);
                // Only the first button added gets checked, because later ones find an id already
                // checked; with no channels the group stays empty.
                if (channels.getCheckedRadioButtonId() == View.NO_ID) {
                    button.setChecked(true);
                }
            }
        }
        panel.addView(channels);

        TextView pay = text(panel, "确认支付", 16, "#FFFFFFFF");
        pay.setGravity(Gravity.CENTER);
        pay.setBackgroundColor(Color.parseColor("#FF26BFA6"));
        pay.setPadding(0, padding / 2, 0, padding / 2);
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the checked id back to its button to read the channel tag; if no button is
                // found or no listener is set, nothing is sent.
                View checked = channels.findViewById(channels.getCheckedRadioButtonId());
                if (checked != null && payInterface != null) {
                    payInterface.toPay(order.getOrder_no(), (String) checked.getTag());
                }
            }
        });
        return panel;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (payInterface != null) {
            payInterface.close();
        }
    }

    /**
     * Makes a label with the given size, colour and a bottom gap, appends it to panel and returns
     * it for further setup.
     */
    private static TextView text(LinearLayout panel, String text, int size, String color) {
        TextView view = new TextView(panel.getContext());
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        view.setPadding(0, 0, 0, DimensUtils.dip2px(panel.getContext(), 8));
        panel.addView(view);
        return view;
    }
}
