/*
 * Builds and maintains the strip at the start of a TextInputLayout: a checkable start icon
 * followed by a prefix text view, in one horizontal row. The constructor reads styled values from
 * attrs into the icon and the prefix, then adds both children. Every icon visibility change goes
 * through setStartIconVisible, which recomputes the prefix padding and then the visibility of the
 * strip, the prefix and the owning layout. The prefix padding also follows the owning layout's
 * EditText and is recomputed after each measure. getTotalWidth reports how much horizontal space
 * the strip takes before the text.
 */
package app.textinput;

import viewsupport.SortAction;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.client.CoroutineBuildersKt;
import cast.remote.Preconditions;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class StartIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public View.OnLongClickListener startIconLongClickListener;
    public final AppCompatTextView prefixTextView;
    public final CheckableImageButton startIconView;
    public ColorStateList startIconTintList;
    public PorterDuff.Mode startIconTintMode;
    public ImageView.ScaleType startIconScaleType;
    /**
     * Starts at 0. The constructor applies a size only when it differs from this value.
     */
    public int startIconSize;
    /**
     * Holds null instead of an empty string, so updateVisibility can tell "no prefix" with one
     * null check.
     */
    public CharSequence prefixText;
    /**
     * When true, updateVisibility hides the prefix view even when prefixText is set.
     */
    public boolean prefixHidden;

    public StartIconLayout(TextInputLayout textInputLayout, android.support.v4.media.session.v_2 attrs) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Stays hidden until updateVisibility finds a visible icon or prefix.
        setVisibility(View.GONE);
        setOrientation(LinearLayout.HORIZONTAL);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        // Inflated without attaching, so its layout params can be adjusted before addView at the
        // end of the constructor.
        startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(2131558495, this, false);
        prefixTextView = new AppCompatTextView(getContext());
        // With a large font scale the icon's end margin drops to 0, which also shrinks what
        // getTotalWidth reports.
        if (Preconditions.isLargeFontScale(getContext())) {
            ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).setMarginEnd(0);
        }
        // Clears the icon's click and long-click listeners. At this point
        // startIconLongClickListener has not been assigned, so the first value passed is its
        // initial null.
        View.OnLongClickListener listener = startIconLongClickListener;
        startIconView.setOnClickListener(null);
        CoroutineBuildersKt.applyLongClickListener(startIconView, listener);
        startIconLongClickListener = null;
        startIconView.setOnLongClickListener(null);
        CoroutineBuildersKt.applyLongClickListener(startIconView, null);
        // The tint list and mode are read before setStartIconDrawable runs, because that method
        // tints the drawable from index 66 with these fields.
        if (attrs.L(69)) {
            startIconTintList = Preconditions.getColorStateList(getContext(), attrs, 69);
        }
        if (attrs.L(70)) {
            startIconTintMode = CoroutineBuildersKt.parseTintMode(attrs.B(70, -1), null);
        }
        if (attrs.L(66)) {
            setStartIconDrawable(attrs.x(66));
            // The content description and the checkable flag are applied only in this branch, that
            // is, only when index 66 supplies a drawable.
            if (attrs.L(65)) {
                CharSequence contentDescription = attrs.G(65);
                // The comparison is by reference, so an equal but distinct CharSequence is still
                // set.
                if (startIconView.getContentDescription() != contentDescription) {
                    startIconView.setContentDescription(contentDescription);
                }
            }
            startIconView.setCheckable(attrs.t(64, true));
        }
        // Example: a resolved size of 48 replaces the initial 0 and sets the icon's minimum width
        // and height to 48. A resolved 0 matches the field and leaves them untouched. A negative
        // value throws.
        int startIconSize = attrs.w(67, getResources().getDimensionPixelSize(2131165981));
        if (startIconSize < 0) {
            throw new IllegalArgumentException("startIconSize cannot be less than 0");
        }
        if (startIconSize != this.startIconSize) {
            this.startIconSize = startIconSize;
            startIconView.setMinimumWidth(startIconSize);
            startIconView.setMinimumHeight(startIconSize);
        }
        if (attrs.L(68)) {
            ImageView.ScaleType scaleType = CoroutineBuildersKt.parseScaleType(attrs.B(68, -1));
            this.startIconScaleType = scaleType;
            startIconView.setScaleType(scaleType);
        }
        // Starts hidden. updateVisibility below decides the real state from prefixText.
        prefixTextView.setVisibility(GONE);
        prefixTextView.setId(2131362708);
        prefixTextView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        WeakHashMap viewProperties = SortAction.viewMap;
        prefixTextView.setAccessibilityLiveRegion(1);
        prefixTextView.setTextAppearance(attrs.D(60, 0));
        if (attrs.L(61)) {
            prefixTextView.setTextColor(attrs.u(61));
        }
        // The view receives the raw text, while the field gets null for empty text, so an empty
        // prefix keeps the view hidden.
        CharSequence prefixText = attrs.G(59);
        this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
        prefixTextView.setText(prefixText);
        updateVisibility();
        // Added in this order, so the icon sits before the prefix in the row.
        addView(startIconView);
        addView(prefixTextView);
    }

    /**
     * Sums this view's start padding, the prefix's start padding and, while the icon is visible,
     * the icon's measured width plus its end margin. Example: a 48 px icon with an 8 px end
     * margin, 4 px start padding and 0 prefix padding gives 60. With the icon gone, only the two
     * paddings count. The icon width is only meaningful after a measure pass.
     */
    public final int getTotalWidth() {
        View view = startIconView;
        int i = 0;
        if (view.getVisibility() == View.VISIBLE) {
            i = view.getMeasuredWidth() + ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).getMarginEnd();
        }
        WeakHashMap viewProperties = SortAction.viewMap;
        return getPaddingStart() + prefixTextView.getPaddingStart() + i;
    }

    /**
     * A non-null drawable is tinted, shown and its tint refreshed. A null drawable hides the icon
     * and also clears its click and long-click listeners and its content description, so a later
     * drawable starts without them.
     */
    public final void setStartIconDrawable(Drawable drawable) {
        CheckableImageButton startIconView = this.startIconView;
        startIconView.setImageDrawable(drawable);
        if (drawable != null) {
            CoroutineBuildersKt.applyIconTint(textInputLayout, startIconView, startIconTintList, startIconTintMode);
            setStartIconVisible(true);
            CoroutineBuildersKt.refreshIconTint(textInputLayout, startIconView, startIconTintList);
        } else {
            setStartIconVisible(false);
            View.OnLongClickListener listener = startIconLongClickListener;
            startIconView.setOnClickListener(null);
            CoroutineBuildersKt.applyLongClickListener(startIconView, listener);
            startIconLongClickListener = null;
            startIconView.setOnLongClickListener(null);
            CoroutineBuildersKt.applyLongClickListener(startIconView, null);
            if (startIconView.getContentDescription() != null) {
                startIconView.setContentDescription(null);
            }
        }
    }

    /**
     * Acts only when the requested state differs from the current one, so padding and visibility
     * are recomputed only on a real change. false maps to GONE, not INVISIBLE, which removes the
     * icon's width from the row.
     */
    public final void setStartIconVisible(boolean visible) {
        View startIconView = this.startIconView;
        if ((startIconView.getVisibility() == View.VISIBLE) != visible) {
            startIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    /**
     * Returns early while textInputLayout.d is null. With the icon visible the prefix gets no
     * start padding; otherwise it copies the EditText's start padding. Top and bottom come from
     * the EditText's compound padding, and the end padding is a fixed dimension resource.
     */
    public final void updatePrefixPadding() {
        int paddingStart;
        EditText editText = textInputLayout.d;
        if (editText == null) {
            return;
        }
        if (startIconView.getVisibility() == View.VISIBLE) {
            paddingStart = 0;
        } else {
            WeakHashMap viewProperties = SortAction.viewMap;
            paddingStart = editText.getPaddingStart();
        }
        int paddingTop = editText.getCompoundPaddingTop();
        int paddingEnd = getContext().getResources().getDimensionPixelSize(2131165828);
        int paddingBottom = editText.getCompoundPaddingBottom();
        WeakHashMap viewProperties2 = SortAction.viewMap;
        prefixTextView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateVisibility() {
        // 8 and 0 are View.GONE and View.VISIBLE. The prefix shows only when prefixText is
        // non-null and prefixHidden is false. The strip stays visible if either the icon or the
        // prefix is visible; for example, icon gone and prefix "$" keeps the strip shown.
        int visible = (this.prefixText == null || this.prefixHidden) ? 8 : 0;
        setVisibility(startIconView.getVisibility() == View.VISIBLE || visible == 0 ? 0 : 8);
        prefixTextView.setVisibility(visible);
        textInputLayout.q();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Padding is recomputed after every measure because it copies values from the EditText,
        // which can change between layouts.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updatePrefixPadding();
    }
}
