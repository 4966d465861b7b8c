/*
 * Builder collects the style, the titles and the listener, and its show creates the dialog and
 * shows it at once. The private constructor lays out the rows in code: one TextView per title in
 * builder order, then the cancel row, all in a vertical LinearLayout pinned to the bottom at full
 * width. Every row dismisses the sheet; title rows then report their index and ItemModel to the
 * listener.
 */
package com.beltanex.rider.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Action sheet at the bottom of the screen: one row per title and a cancel row.
 */
public class IOSActionSheet extends Dialog {
    private final List<ItemModel> items;
    private final IActionSheetListener listener;

    private IOSActionSheet(Builder builder) {
        // A styleId left at 0 makes Dialog use the context's default dialog theme.
        super(builder.context, builder.styleId);
        items = builder.items;
        listener = builder.listener;
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#EEEEEE"));
        for (int i = 0; i < items.size(); i++) {
            // Each click captures its own index: the third title reports position 2.
            final int position = i;
            content.addView(row(items.get(i).getItemTitle(), Color.parseColor("#007AFF"), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is dismissed before the listener runs, and also when no listener
                    // is set.
                    dismiss();
                    if (listener != null) {
                        listener.onActionSheetItemClick(IOSActionSheet.this, position, items.get(position));
                    }
                }
            }));
        }
        // Cancel is added last, so it sits below all titles; with no titles it is the only row.
        content.addView(row("取消", Color.RED, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(content);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView so the window spans the screen width and grows only to the
        // rows' height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView row(String text, int color, View.OnClickListener onClick) {
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(17);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        // 14 dp in pixels, truncated: at density 2.0 each row gets 28 px above and below its text.
        int padding = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        row.setPadding(0, padding, 0, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The one-pixel gap lets the grey background show through as a divider between rows.
        params.topMargin = 1;
        row.setLayoutParams(params);
        row.setOnClickListener(onClick);
        return row;
    }

    public interface IActionSheetListener {
        void onActionSheetItemClick(IOSActionSheet actionSheet, int itemPosition, ItemModel itemModel);
    }

    public static class ItemModel {
        private final String itemTitle;

        public ItemModel(String itemTitle) {
            this.itemTitle = itemTitle;
        }

        public String getItemTitle() {
            return itemTitle;
        }
    }

    public static class Builder {
        private final Context context;
        private int styleId;
        private final List<ItemModel> items = new ArrayList<>();
        private IActionSheetListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        /**
         * Titles are appended in call order and may repeat; each call adds to those already given.
         */
        public Builder otherButtonTitlesSimple(String... titles) {
            for (String title : titles) {
                items.add(new ItemModel(title));
            }
            return this;
        }

        public Builder itemClickListener(IActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public IOSActionSheet show() {
            // Each call builds a new dialog from the builder's current state.
            IOSActionSheet actionSheet = new IOSActionSheet(this);
            actionSheet.show();
            return actionSheet;
        }
    }
}
