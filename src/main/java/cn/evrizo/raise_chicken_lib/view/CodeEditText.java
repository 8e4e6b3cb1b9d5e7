package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Four-digit code input. The listener hears onTextFinished when all digits are entered and
 * onTextChanged on every other edit.
 */
public class CodeEditText extends AppCompatEditText {
    private static final int CODE_LENGTH = 4;

    private TextFinishListener textFinishListener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textFinishListener == null) {
                    return;
                }
                if (s.length() == CODE_LENGTH) {
                    textFinishListener.onTextFinished(s, s.length());
                } else {
                    textFinishListener.onTextChanged(s, s.length());
                }
            }
        });
    }

    public void setOnTextFinishListener(TextFinishListener listener) {
        this.textFinishListener = listener;
    }

    public interface TextFinishListener {
        void onTextFinished(CharSequence sequence, int index);

        void onTextChanged(CharSequence sequence, int index);
    }
}
