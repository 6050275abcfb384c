/*
 * Provides a numeric stepper: an EditText with minus and plus controls, inclusive min and max
 * bounds, a step size and a decimal-digit limit. Every text change passes through one watcher,
 * which rejects input with too many decimals and otherwise range-checks the value and reports it
 * to the two optional listeners. The buttons wrap around at the bounds: minus jumps to max and
 * plus jumps to min when the value is at or past the bound. setDigit should come before
 * setStep(Double), setRang(Double, Double) and setNumber(Double), since each rounds with the
 * current mDigit.
 */
package com.syveno.android.module.order.view.price;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syveno.android.R;
import com.syveno.android.core.api.util.IXNumberUtils;
import com.syveno.android.core.api.util.StringUtils;

public class SubAddView extends LinearLayout {
    @NonNull
    private String TAG = "SubAddView";
    private Context mContext;

    private LayoutInflater layoutInflater;

    private ImageButton addBnt, subBnt;
    public EditText numberEt;

    /**
     * Inclusive bounds used by checkValue and by the wrap-around of the two step buttons.
     */
    public Double mMax = 0.0, mMin = 0.0;    //输入框规则
    private Double mStep = 0.0;
    /**
     * Maximum count of digits after the decimal point, used both to format and to reject typed
     * input.
     */
    private int mDigit = 0;
    private TextView rangTv;
    private TextView maxPricetv, minPricetv;

    public boolean numberValid = true; //输入框数字是否合法
    public boolean emptyValid = false; //输入框数字是否允许为空  default = false
    private OnOutOfRangeListener listener;
    private LinearLayout addLl, subLl;
    /**
     * Text and cursor position captured just before each edit, so an edit with too many decimals
     * can be rolled back.
     */
    private String text;
    private int selection;
    private OnNumberChangeListener mNumberListener;

    public SubAddView(Context context) {
        super(context);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        // The layout is inflated with no parent, so attributes on its root element are dropped and
        // addView gives it default LinearLayout params.
        RelativeLayout views = (RelativeLayout) layoutInflater.inflate(R.layout.ix_subaddview, null);
        addBnt = views.findViewById(R.id.add_bnt);
        numberEt = views.findViewById(R.id.number_et);
        addLl = views.findViewById(R.id.add_ll);
        subLl = views.findViewById(R.id.sub_ll);
        rangTv = views.findViewById(R.id.rang_tv);
        maxPricetv = views.findViewById(R.id.max_price_tv);
        minPricetv = views.findViewById(R.id.min_price_tv);
        subBnt = views.findViewById(R.id.sub_bnt);
        addView(views);
        addListener();
    }

    public SubAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        RelativeLayout views = (RelativeLayout) layoutInflater.inflate(R.layout.ix_subaddview, null);
        addBnt = views.findViewById(R.id.add_bnt);
        addLl = views.findViewById(R.id.add_ll);
        subLl = views.findViewById(R.id.sub_ll);
        numberEt = views.findViewById(R.id.number_et);
        rangTv = views.findViewById(R.id.rang_tv);
        subBnt = views.findViewById(R.id.sub_bnt);
        maxPricetv = views.findViewById(R.id.max_price_tv);
        minPricetv = views.findViewById(R.id.min_price_tv);
        addView(views);
        addListener();
    }

    public void setDigit(int i){
        mDigit = i;
    }

    /**
     * Shows the step size on both the max and min labels, rounded to mDigit places.
     */
    public void setStep(Double d) {
        mStep = d;
        maxPricetv.setText(IXNumberUtils.ixKeepPrecision(d, mDigit));
        maxPricetv.setTextColor(getResources().getColor(R.color.c99ABB9));
        minPricetv.setText(IXNumberUtils.ixKeepPrecision(d, mDigit));
        minPricetv.setTextColor(getResources().getColor(R.color.c99ABB9));

    }

    /**
     * Integer variant: shows the step without rounding and stores it as a double.
     */
    public void setStep(int i) {
        mStep = (double) i;
        maxPricetv.setText(String.valueOf(i));
        maxPricetv.setTextColor(getResources().getColor(R.color.c99ABB9));
        minPricetv.setText(String.valueOf(i));
        minPricetv.setTextColor(getResources().getColor(R.color.c99ABB9));
    }

    private void addListener() {
        subLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Double number = getNumber();
                // A value that is zero or less, at or below min, or above max jumps to max. For
                // example, with min 1 and max 10, pressing minus on 1 gives 10.
                if ((number <= 0) || (number <= mMin) || (number > mMax)) {
                    numberEt.setText(IXNumberUtils.ixKeepPrecision(mMax, mDigit));
                    numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
                } else {
                    number = IXNumberUtils.sub(number, mStep);
                    // The decrement can land below mMin, for example 1.2 − 0.5 = 0.7 with min 1.
                    // The text watcher then flags that value as out of range. Only a result of
                    // zero or less wraps to max.
                    if (number <= 0) {
                        number = mMax;
                    }
                    numberEt.setText(IXNumberUtils.ixKeepPrecision(String.valueOf(number), mDigit));
                    numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
                }
            }
        });
        addLl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Double number = getNumber();
                // This mirrors the minus button: zero or less, below min, or at or above max jumps
                // to min. For example, with min 1 and max 10, pressing plus on 10 gives 1.
                if ((number <= 0) || (number < mMin) || (number >= mMax)) {
                    String price = IXNumberUtils.ixKeepPrecision(mMin, mDigit);
                    numberEt.setText(price);
                    numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
                } else {
                    // No upper clamp is applied, so 9.8 + 0.5 shows 10.3 and the watcher then
                    // flags it.
                    number = IXNumberUtils.add(number, mStep);
                    numberEt.setText(IXNumberUtils.ixKeepPrecision(String.valueOf(number), mDigit));
                    numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
                }
            }
        });

        numberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                text = numberEt.getText().toString();
                selection = numberEt.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Resets to the normal color. checkValue in afterTextChanged overrides this when a
                // range listener is set.
                numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Too many decimals restores the old text and its cursor. That setText runs this
                // watcher again, where the restored text passes and is range-checked, so the
                // cursor is kept before it.
                if (digitValid(numberEt.getText().toString()) == false) {
                    int oldSelection = selection;
                    numberEt.setText(text);
                    numberEt.setSelection(oldSelection);
                } else {
                    checkValue();
                    addToListener();
                }
            }
        });
    }

    /**
     * Bounds are rounded to mDigit before storing, so the check uses the same precision as the
     * label.
     */
    public void setRang(Double max, Double min) {
        mMax = IXNumberUtils.keepPrecision(max, mDigit);
        mMin = IXNumberUtils.keepPrecision(min, mDigit);
        String s = IXNumberUtils.ixKeepPrecision(min,mDigit);
        String b = IXNumberUtils.ixKeepPrecision(max,mDigit);

        rangTv.setText("(" + s + " ~ " + b + ")");
        checkValue();
    }

    /**
     * The integer bounds are stored as given, with no rounding.
     */
    public void setRang(int max, int min) {
        mMax = (double) max;
        mMin = (double) min;
        rangTv.setText("(" + min + " ~ " + max + ")");
        checkValue();
    }

    /**
     * Text that StringUtils.isNumeric rejects reads as 0.0. For example, with min 1 such text
     * fails the range check.
     */
    public Double getNumber() {
        String text = numberEt.getText().toString();
        if (StringUtils.isNumeric(text)) {
            Double value = Double.valueOf(text);
            return value;
        }
        return 0.0;
    }

    /**
     * setText triggers the watcher, which already runs checkValue and notifies the number
     * listener. The explicit checkValue repeats the range check.
     */
    public void setNumber(Double number) {
        String s = IXNumberUtils.ixKeepPrecision(number, mDigit);
        numberEt.setText(s);
        checkValue();
    }

    public void setNumber(int number) {
        numberEt.setText(String.valueOf(number));
        checkValue();
    }

    /**
     * 清空输入框并显示未设置提示, 允许为空
     */
    public void setNotSet() {
        // Set before setText, so the range check that the emptied text runs already accepts it.
        emptyValid = true;
        numberEt.setText("");
        numberEt.setHint(mContext.getString(R.string.not_set));
        numberEt.setTextColor(getResources().getColor(R.color.cE2EAF2));
    }

    /**
     * Reports the parsed value, or 0.0 for non-numeric text, after every accepted edit.
     */
    private void addToListener() {
        if (mNumberListener != null) {
            Double value = getNumber();
            mNumberListener.onTextChange(value);
        }
    }

    /**
     * Without a range listener nothing runs, so numberValid keeps its previous value and the text
     * color is left as is.
     */
    private void checkValue() {
        if (listener != null) {
            Double value = getNumber();
            // Both bounds are inclusive. With min 1 and max 10, both 1 and 10 pass. Empty text
            // passes only when emptyValid is set.
            if ((value >= mMin && value <= mMax) || (emptyValid && TextUtils.isEmpty(numberEt.getText().toString()))) {
                numberEt.setTextColor(getResources().getColor(R.color.c4C6072));
                rangTv.setTextColor(getResources().getColor(R.color.c99ABBA));
                numberValid = true;
                listener.numberNormal();
            } else {
                numberEt.setTextColor(getResources().getColor(R.color.ce3515b));
                rangTv.setTextColor(getResources().getColor(R.color.ce3515b));
                numberValid = false;
                listener.numberOutOfRange();
            }
        }
    }

    /**
     * 价格是否满N.N格式
     */
    private boolean digitValid(@NonNull String number) {
        boolean isOk = true;
        int i = number.indexOf(".");
        if (i >= 0 && number.length() > 0) {
            String s = number.substring((number.indexOf(".") + 1), number.length());
            if (s.length() > mDigit) {
                isOk = false;
            }
        }

        return isOk;
    }

    public interface OnOutOfRangeListener {
        public void numberOutOfRange();

        public void numberNormal();
    }

    public interface OnNumberChangeListener {
        public void onTextChange(double number);
    }

    public void setOnOutOfRangeListener(OnOutOfRangeListener l) {
        listener = l;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener l) {
        mNumberListener = l;
    }

    /**
     * Enabling or disabling also toggles both step controls and the input, so a disabled view
     * blocks both typing and stepping.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            subLl.setEnabled(true);
            addLl.setEnabled(true);
            numberEt.setEnabled(true);
        } else {
            subLl.setEnabled(false);
            addLl.setEnabled(false);
            numberEt.setEnabled(false);
        }
    }
    /**
     * Changes only the text color; the enabled state of the input is left untouched.
     */
    public void setNumberEtEnabledColor(boolean isEnabled){
        if (isEnabled){
            numberEt.setTextColor(getResources().getColor(R.color.c4c6072));
        }else {
            numberEt.setTextColor(getResources().getColor(R.color.c99ABBA));
        }
    }
}
