// Stand-in for Compose's layouts and material widgets: each shows as a plain Android view node of the composer (columns, rows and boxes as LinearLayouts, a box laying its children over each other, a column with verticalScroll scrolling; text as TextView, buttons, switches, text fields).
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The named stand-ins of the library's composables hand on to these. A layout's content lambda
 * gets (scope, composer, changed flags), the scope being the layout's view; a composable without
 * a scope gets (composer, changed flags).
 */
public final class ViewNodes {
    private ViewNodes() {
    }

    static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Gives a view the modifier's padding, size, fill, weight, click, background, alignment in a box and vertical scroll. */
    public static void applyModifier(View view, Modifier modifier) {
        Context context = view.getContext();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] padding = new int[4];
        boolean scrolls = false;
        view.setOnClickListener(null);
        view.setClickable(false);
        if (modifier != null) {
            for (Object element : modifier.elements) {
                if (element instanceof Modifier.Padding) {
                    Modifier.Padding p = (Modifier.Padding) element;
                    padding[0] += px(context, p.start);
                    padding[1] += px(context, p.top);
                    padding[2] += px(context, p.end);
                    padding[3] += px(context, p.bottom);
                } else if (element instanceof Modifier.Size) {
                    Modifier.Size s = (Modifier.Size) element;
                    if (!Float.isNaN(s.width)) {
                        params.width = px(context, s.width);
                    }
                    if (!Float.isNaN(s.height)) {
                        params.height = px(context, s.height);
                    }
                } else if (element instanceof Modifier.Fill) {
                    Modifier.Fill f = (Modifier.Fill) element;
                    if (f.width) {
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    if (f.height) {
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                } else if (element instanceof Modifier.Weight) {
                    params.weight = ((Modifier.Weight) element).weight;
                } else if (element instanceof Modifier.Clickable) {
                    Function0 onClick = ((Modifier.Clickable) element).onClick;
                    view.setOnClickListener(v -> onClick.invoke());
                } else if (element instanceof Modifier.Background && isSpecifiedColor(((Modifier.Background) element).color)) {
                    view.setBackgroundColor(argb(((Modifier.Background) element).color));
                } else if (element instanceof Modifier.Align) {
                    params.gravity = ((Modifier.Align) element).gravity;
                }
                scrolls |= element == Modifier.VERTICAL_SCROLL;
            }
        }
        view.setPaddingRelative(padding[0], padding[1], padding[2], padding[3]);
        if (view instanceof NodeLayout) {
            ((NodeLayout) view).scrolls = scrolls;
        }
        // A view already in a frame keeps layout params of the frame's kind.
        view.setLayoutParams(view.getParent() instanceof FrameLayout
                ? new FrameLayout.LayoutParams(params.width, params.height, params.gravity) : params);
    }

    /** The view a layout node (Column, Row or Box emitted through createNode) shows as; its policy is set afterwards. */
    public static final ViewFactory LAYOUT_NODE = NodeLayout::new;

    /**
     * The view of a Column, Row or Box: a LinearLayout that, as a Box, lays each child over the
     * others where its alignment says (else the box's), and with verticalScroll measures its
     * content at full height and scrolls it by drag.
     */
    static final class NodeLayout extends LinearLayout {
        boolean box;
        boolean scrolls;
        private float lastY;

        NodeLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int contentSpec = scrolls ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec;
            if (!box) {
                super.onMeasure(widthSpec, contentSpec);
            } else {
                int width = 0;
                int height = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    measureChildWithMargins(child, widthSpec, 0, contentSpec, 0);
                    width = Math.max(width, child.getMeasuredWidth());
                    height = Math.max(height, child.getMeasuredHeight());
                }
                setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                        resolveSize(height + getPaddingTop() + getPaddingBottom(), contentSpec));
            }
            if (scrolls) {
                setMeasuredDimension(getMeasuredWidth(), resolveSize(getMeasuredHeight(), heightSpec));
            }
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (!box) {
                super.onLayout(changed, left, top, right, bottom);
                return;
            }
            android.graphics.Rect frame = new android.graphics.Rect(getPaddingLeft(), getPaddingTop(),
                    right - left - getPaddingRight(), bottom - top - getPaddingBottom());
            android.graphics.Rect place = new android.graphics.Rect();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
                android.view.Gravity.apply(gravity >= 0 ? gravity : getGravity(), child.getMeasuredWidth(), child.getMeasuredHeight(),
                        frame, place, getLayoutDirection());
                child.layout(place.left, place.top, place.right, place.bottom);
            }
        }

        @Override
        public boolean onInterceptTouchEvent(android.view.MotionEvent event) {
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) {
                lastY = event.getY();
            }
            return scrolls && event.getActionMasked() == android.view.MotionEvent.ACTION_MOVE
                    && Math.abs(event.getY() - lastY) > android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onTouchEvent(android.view.MotionEvent event) {
            if (!scrolls) {
                return super.onTouchEvent(event);
            }
            int end = getPaddingBottom();
            for (int i = 0; i < getChildCount(); i++) {
                end = Math.max(end, getChildAt(i).getBottom() + getPaddingBottom());
            }
            int y = getScrollY() + Math.round(lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(y, end - getHeight())));
            lastY = event.getY();
            return true;
        }
    }

    /** Lays a layout node's children out as the policy says. */
    public static void applyPolicy(View node, LayoutPolicy policy) {
        LinearLayout layout = (LinearLayout) node;
        if (layout instanceof NodeLayout) {
            ((NodeLayout) layout).box = policy.kind == LayoutPolicy.BOX;
        }
        layout.setOrientation(policy.kind == LayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setGravity(policy.gravity);
        if (policy.spacing > 0) {
            android.graphics.drawable.GradientDrawable gap = new android.graphics.drawable.GradientDrawable();
            int size = px(layout.getContext(), policy.spacing);
            gap.setSize(size, size);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    /** A colour packed by Compose (sRGB: the ARGB in the high 32 bits) as an Android colour. */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    private static LinearLayout linear(Composer composer, int orientation, Modifier modifier) {
        LinearLayout layout = composer.startViewNode(NodeLayout::new);
        layout.setOrientation(orientation);
        applyModifier(layout, modifier);
        return layout;
    }

    public static void column(Composer composer, Modifier modifier, Function3 content) {
        LinearLayout layout = linear(composer, LinearLayout.VERTICAL, modifier);
        content.invoke(layout, composer, 0);
        composer.endNode();
    }

    public static void row(Composer composer, Modifier modifier, Function3 content) {
        LinearLayout layout = linear(composer, LinearLayout.HORIZONTAL, modifier);
        content.invoke(layout, composer, 0);
        composer.endNode();
    }

    public static void box(Composer composer, Modifier modifier, Function3 content) {
        FrameLayout layout = composer.startViewNode(FrameLayout::new);
        applyModifier(layout, modifier);
        content.invoke(layout, composer, 0);
        composer.endNode();
    }

    public static TextView text(Composer composer, CharSequence text, Modifier modifier) {
        TextView view = composer.startViewNode(TextView::new);
        applyModifier(view, modifier);
        if (!text.toString().contentEquals(view.getText())) {
            view.setText(text);
        }
        composer.endNode();
        return view;
    }

    /**
     * Text with the style parts a TextView can show: colour (a packed Compose colour; the
     * unspecified colour keeps the default), font size (a packed TextUnit in sp; unspecified keeps
     * the default), weight (100 to 900; 600 and above is bold, 0 keeps the default) and the line
     * limit (0 or less for none).
     */
    public static TextView text(Composer composer, CharSequence text, Modifier modifier, long color, long fontSize, int fontWeight, int maxLines) {
        TextView view = text(composer, text, modifier);
        if (isSpecifiedColor(color)) {
            view.setTextColor(argb(color));
        }
        float size = Float.intBitsToFloat((int) fontSize);
        if ((fontSize & 0xFF00000000L) == 0x100000000L && size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
        if (fontWeight > 0) {
            view.setTypeface(android.graphics.Typeface.create((String) null, fontWeight >= 600 ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
        }
        if (maxLines > 0 && maxLines < Integer.MAX_VALUE) {
            view.setMaxLines(maxLines);
            view.setEllipsize(android.text.TextUtils.TruncateAt.END);
        }
        return view;
    }

    /** Whether a packed Compose colour is an sRGB colour (Color.Unspecified is not). */
    static boolean isSpecifiedColor(long color) {
        return (color & 0x3FL) == 0;
    }

    /**
     * A button whose label is the text its content shows, else the description of the icon it shows.
     * The content composes into a hidden row so that its texts can be read off; a tap calls onClick.
     */
    public static void button(Composer composer, Function0 onClick, Modifier modifier, boolean enabled, Function3 content) {
        LinearLayout holder = linear(composer, LinearLayout.VERTICAL, modifier);
        Button button = composer.startViewNode(Button::new);
        button.setEnabled(enabled);
        button.setOnClickListener(v -> onClick.invoke());
        composer.endNode();
        LinearLayout label = composer.startViewNode(LinearLayout::new);
        label.setVisibility(View.GONE);
        content.invoke(label, composer, 0);
        composer.endNode();
        String text = textOf(label);
        button.setText(text.isEmpty() ? descriptionOf(label) : text);
        composer.endNode();
    }

    /** The texts a view tree shows, joined by spaces. */
    static String textOf(View view) {
        return joined(view, false);
    }

    /** The descriptions of the icons a view tree shows, joined by spaces: the word of a button that shows only an icon. */
    static String descriptionOf(View view) {
        return joined(view, true);
    }

    /** The texts (or the icons' descriptions) of a view tree's leaves, joined by spaces. */
    private static String joined(View view, boolean descriptions) {
        if (!descriptions && view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (descriptions && view instanceof ImageView) {
            return view.getContentDescription() == null ? "" : view.getContentDescription().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String part = joined(group.getChildAt(i), descriptions);
                if (!part.isEmpty()) {
                    out.append(out.length() > 0 ? " " : "").append(part);
                }
            }
        }
        return out.toString();
    }

    /** A switch showing checked; a tap asks onCheckedChange for the other value and leaves showing it to the next composition. */
    public static void switchToggle(Composer composer, boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled) {
        Switch view = composer.startViewNode(Switch::new);
        applyModifier(view, modifier);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        view.setEnabled(enabled && onCheckedChange != null);
        view.setOnCheckedChangeListener((button, isChecked) -> {
            button.setOnCheckedChangeListener(null);
            button.setChecked(!isChecked);
            onCheckedChange.invoke(isChecked);
        });
        composer.endNode();
    }

    /** A radio button showing selected; with no onClick the row around it takes the taps. */
    public static void radioButton(Composer composer, boolean selected, Function0 onClick, Modifier modifier) {
        android.widget.RadioButton view = composer.startViewNode(android.widget.RadioButton::new);
        applyModifier(view, modifier);
        view.setChecked(selected);
        view.setClickable(onClick != null);
        view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
        composer.endNode();
    }

    /** A text field showing value; typed text goes to onValueChange. */
    public static void textField(Composer composer, String value, Function1 onValueChange, Modifier modifier, CharSequence hint, boolean enabled, boolean singleLine) {
        field(composer, value, onValueChange, modifier, hint, enabled, singleLine, false);
    }

    private static void field(Composer composer, String value, Function1 onValueChange, Modifier modifier, CharSequence hint, boolean enabled, boolean singleLine, boolean password) {
        EditText view = composer.startViewNode(EditText::new);
        applyModifier(view, modifier);
        Object old = view.getTag();
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        if (!view.getText().toString().equals(value)) {
            view.setText(value);
            view.setSelection(value.length());
        }
        view.setHint(hint);
        view.setEnabled(enabled);
        view.setSingleLine(singleLine);
        if (password) {
            view.setTransformationMethod(android.text.method.PasswordTransformationMethod.getInstance());
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onValueChange.invoke(s.toString());
            }
        };
        view.setTag(watcher);
        view.addTextChangedListener(watcher);
        composer.endNode();
    }

    public static void icon(Composer composer, IconVector icon, String contentDescription, Modifier modifier) {
        icon(composer, icon, contentDescription, modifier, null);
    }

    /** Material's Icon(imageVector, contentDescription, modifier, tint), the tint as ARGB (null: the content colour). */
    public static void icon(Composer composer, IconVector icon, String contentDescription, Modifier modifier, Integer tint) {
        ImageView view = composer.startViewNode(ImageView::new);
        applyModifier(view, modifier);
        if (view.getTag() != icon) {
            view.setTag(icon);
            view.setImageDrawable(icon != null ? icon.drawable(0xDE000000) : null);
        }
        if (tint != null) {
            view.setColorFilter(tint, android.graphics.PorterDuff.Mode.SRC_IN);
        } else {
            view.clearColorFilter();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT && params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.width = px(view.getContext(), 24.0F);
            params.height = params.width;
        }
        view.setContentDescription(contentDescription != null ? contentDescription : icon != null ? icon.name : null);
        composer.endNode();
    }

    public static void divider(Composer composer, Modifier modifier) {
        View view = composer.startViewNode(View::new);
        applyModifier(view, modifier);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = Math.max(1, px(view.getContext(), 1.0F));
        view.setBackgroundColor(0x1F000000);
        composer.endNode();
    }

    /**
     * A lazy list: every item the content declares (on a LazyItems) is composed, in a movable group
     * keyed by the item's key, into a vertical layout inside a scroll view.
     */
    public static void lazyColumn(Composer composer, Modifier modifier, Function1 content) {
        LazyItems items = new LazyItems();
        content.invoke(items);
        android.widget.ScrollView scroll = composer.startViewNode(android.widget.ScrollView::new);
        applyModifier(scroll, modifier);
        LinearLayout list = composer.startViewNode(x72::new);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < items.size(); i++) {
            composer.startMovableGroup(-1, items.keyAt(i));
            items.compose(i, list, composer);
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endNode();
    }

    /**
     * A screen frame: the top bar, then the content filling the rest (given PaddingValues of 0, since
     * the bars stand beside it), then the snackbar host and the floating button (outside the content's
     * weighted space, so they keep their height), then the bottom bar.
     */
    public static void scaffold(Composer composer, Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
                                Function2 floatingActionButton, Function3 content) {
        LinearLayout frame = linear(composer, LinearLayout.VERTICAL, modifier == null ? Modifier.EMPTY.fill(true, true) : modifier);
        content(composer, topBar);
        LinearLayout body = linear(composer, LinearLayout.VERTICAL, Modifier.EMPTY.fill(true, false).weight(1.0F));
        content.invoke(new b53(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
        composer.endNode();
        content(composer, snackbarHost);
        content(composer, floatingActionButton);
        content(composer, bottomBar);
        composer.endNode();
    }

    /** A top app bar: navigation icon, title and actions in a row. */
    public static void topBar(Composer composer, Modifier modifier, Function2 title, Function2 navigationIcon, Function3 actions) {
        LinearLayout bar = linear(composer, LinearLayout.HORIZONTAL, modifier == null ? Modifier.EMPTY.fill(true, false).padding(8, 8, 8, 8) : modifier);
        bar.setGravity(android.view.Gravity.CENTER_VERTICAL);
        content(composer, navigationIcon);
        content(composer, title);
        if (actions != null) {
            actions.invoke(bar, composer, 0);
        }
        composer.endNode();
    }

    public static void card(Composer composer, Modifier modifier, Function0 onClick, Function3 content) {
        Modifier m = modifier == null ? Modifier.EMPTY : modifier;
        LinearLayout card = linear(composer, LinearLayout.VERTICAL, onClick != null ? m.clickable(onClick) : m);
        content.invoke(card, composer, 0);
        composer.endNode();
    }

    /** A bottom navigation bar: its items in a row. */
    public static void navigationBar(Composer composer, Modifier modifier, Function3 content) {
        LinearLayout bar = linear(composer, LinearLayout.HORIZONTAL, modifier == null ? Modifier.EMPTY.fill(true, false) : modifier);
        content.invoke(bar, composer, 0);
        composer.endNode();
    }

    /** One item of a navigation bar: icon over label, selected or not; a tap calls onClick. */
    public static void navigationBarItem(Composer composer, boolean selected, Function0 onClick, Function2 icon, Function2 label, Modifier modifier) {
        LinearLayout item = linear(composer, LinearLayout.VERTICAL, (modifier == null ? Modifier.EMPTY : modifier).weight(1.0F).clickable(onClick));
        item.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        item.setSelected(selected);
        // The selected item stands on a light tint, as the library's indicator does.
        item.setBackgroundColor(selected ? 0xFFE0E4F5 : 0x00000000);
        content(composer, icon);
        content(composer, label);
        composer.endNode();
    }

    /**
     * A dialog showing the title, text and buttons while this position stays in the composition;
     * going back or touching outside calls onDismissRequest.
     */
    public static void alertDialog(Composer composer, Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
                                   Function2 title, Function2 text) {
        LinearLayout panel = composer.startDetachedNode(LinearLayout::new);
        panel.setOrientation(LinearLayout.VERTICAL);
        int pad = px(panel.getContext(), 24.0F);
        panel.setPadding(pad, pad, pad, pad);
        content(composer, title);
        content(composer, text);
        LinearLayout buttons = linear(composer, LinearLayout.HORIZONTAL, Modifier.EMPTY);
        buttons.setGravity(android.view.Gravity.END);
        content(composer, dismissButton);
        content(composer, confirmButton);
        composer.endNode();
        composer.endNode();
        Object shown = composer.rememberedValue();
        if (shown == Composer.EMPTY) {
            shown = new ShownDialog(panel);
            composer.updateRememberedValue(shown);
        }
        ((ShownDialog) shown).onDismissRequest = onDismissRequest;
    }

    /** The window of a composed dialog: shown when remembered, dismissed when forgotten. */
    private static final class ShownDialog implements androidx.compose.runtime.RememberObserver {
        private final android.app.Dialog dialog;
        Function0 onDismissRequest;

        ShownDialog(View panel) {
            dialog = new android.app.Dialog(panel.getContext());
            dialog.setContentView(panel);
            dialog.setOnCancelListener(d -> {
                if (onDismissRequest != null) {
                    onDismissRequest.invoke();
                }
            });
        }

        @Override
        public void onRemembered() {
            dialog.show();
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }

        @Override
        public void onAbandoned() {
            dialog.dismiss();
        }
    }

    /** Content composed as it is, for composables that add nothing the stand-in shows. */
    public static void content(Composer composer, Function2 content) {
        if (content != null) {
            content.invoke(composer, 0);
        }
    }

    /** A text field as above that hides what is typed (a password field). */
    public static void passwordField(Composer composer, String value, Function1 onValueChange, Modifier modifier, CharSequence hint) {
        field(composer, value, onValueChange, modifier, hint, true, true, true);
    }
}
