/*
 * Stand-in for the tooltip library it.sephiroth.android.library.tooltip (not served): shows its
 * text in a popup by its anchor, above it for TOP or over its centre for CENTER, until a tap
 * closes it.
 */
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Tooltip {

    public enum Gravity {CENTER, TOP}

    private final PopupWindow popup;
    private final Builder builder;

    private Tooltip(Context context, Builder builder) {
        this.builder = builder;
        TextView text = new TextView(context);
        text.setText(builder.text);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC000000);
        text.setPadding(16, 8, 16, 8);
        if (builder.maxWidth > 0) {
            text.setMaxWidth(builder.maxWidth);
        }
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.closePolicy != null && builder.closePolicy.outside);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tooltip.this.builder.closePolicy == null || Tooltip.this.builder.closePolicy.inside) {
                    popup.dismiss();
                }
            }
        });
    }

    public static Tooltip make(Context context, Builder builder) {
        return new Tooltip(context, builder);
    }

    public void show() {
        View anchor = builder.anchor;
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - popup.getContentView().getMeasuredWidth()) / 2;
        int y = builder.gravity == Gravity.TOP
                ? -anchor.getHeight() - popup.getContentView().getMeasuredHeight()
                : -(anchor.getHeight() + popup.getContentView().getMeasuredHeight()) / 2;
        popup.showAsDropDown(anchor, x, y);
    }

    public static class Builder {

        private View anchor;
        private Gravity gravity;
        private ClosePolicy closePolicy;
        private CharSequence text;
        private int maxWidth;

        public Builder(int id) {
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchor = view;
            this.gravity = gravity;
            return this;
        }

        /**
         * The milliseconds are ignored in this stub, so the tooltip stays until tapped, whereas
         * the library hides it by itself after a positive duration.
         */
        public Builder closePolicy(ClosePolicy policy, long milliseconds) {
            this.closePolicy = policy;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /**
         * Ignored in this stub, so no arrow is drawn, whereas the library draws one pointing at
         * the anchor when this is true.
         */
        public Builder withArrow(boolean arrow) {
            return this;
        }

        /**
         * Ignored in this stub, whereas the library shows an overlay on the anchor when this is
         * true.
         */
        public Builder withOverlay(boolean overlay) {
            return this;
        }

        public Builder withStyleId(int styleId) {
            return this;
        }

        public Builder floatingAnimation(AnimationBuilder animation) {
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /** Whether a tap inside the tooltip or outside it closes it. */
    public static class ClosePolicy {

        private boolean inside;
        private boolean outside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) {
            inside = close;
            return this;
        }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) {
            outside = close;
            return this;
        }
    }

    public static class AnimationBuilder {

        public static final AnimationBuilder DEFAULT = new AnimationBuilder();
    }
}
