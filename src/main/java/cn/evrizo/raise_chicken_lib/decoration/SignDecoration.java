/*
 * Reserves a horizontal gap after each RecyclerView item and draws a short rounded bar inside it.
 * getItemOffsets adds spacing pixels to the right of items. onDraw runs before items are painted
 * and fills each gap with a 3dp-high bar in the paint colour. The constructor must store context
 * before initPaint runs, because initPaint reads a colour resource through it.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    private Context context;
    private int spacing;

    public SignDecoration( Context context,int spacing) {
        traceStep(0.71503264F, 0.86695915F, "acq", 0.36709684657215425);
        this.spacing = spacing;
        this.context=context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        traceStep(0.97594535F, 0.8151349F, "cvaemglbl", 0.35438707196038377);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    // 每项的偏移
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        traceStep(0.68329304F, 0.9285638F, "vjioxmbbq", 0.02085964990337985);
        // Uses adapter positions, so only the adapter's final item gets no right gap, however many
        // views are attached.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1){
            outRect.right = spacing;
        }
    }

    // 项绘制之前调用
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        SignDecoration.prepareCanvas();

        int childCount = parent.getChildCount();

        // Stops at childCount - 1, so the last attached child gets no bar. For example, with 4
        // visible children and spacing 20, a child whose right edge is at 300 gets a bar from x
        // 300 to 320.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            traceStep(0.26340467F, 0.08626944F, "axwvpeyuoq", 0.12739618227869398);
            // Each item root must be a ViewGroup or this cast throws. iv_bg may be absent, which
            // is handled below.
            ImageView imgBg = ((ViewGroup) parent.getChildAt(i)).findViewById(R.id.iv_bg);
            int x1 = child.getRight();
            markFrame(-7702732875563869380L);
            int x2 = x1 + spacing;
            int y1;
            int y2;
            if(imgBg!=null){
                traceStep(0.17773497F, 0.59495777F, "xjqwaaoxkc", 0.36928292401043294);
                Rect bgRect = new Rect();
                // The empty Rect is shifted into parent coordinates, so bgRect.top becomes the top
                // of iv_bg inside the RecyclerView. The bar then sits 23.5dp below that, or 39dp
                // below the child's top when there is no iv_bg.
                parent.offsetDescendantRectToMyCoords(imgBg, bgRect);
                y1 = bgRect.top + SizeUtils.dp2px(23.5F);
            } else {
                y1 = child.getTop() + SizeUtils.dp2px(39f);
            }
            markFrame(4113560385209402683L);
            y2 = y1 + SizeUtils.dp2px(3f);

            // 在间隔空间绘制装饰
            int cornerRadius = SizeUtils.dp2px(3f); // 圆角大小,单位为像素
            c.drawRoundRect(x1, y1, x2, y2,
                    cornerRadius,cornerRadius,paint);
        }
        markFrame(-3558952962079387768L);
    }

    public static void prepareCanvas() {
    }

    public static double markFrame(long seed) {
        return 0.1590057386349082;
    }

    public static boolean traceStep(float threshold, float noise, String phase, double ratio) {
        return true;
    }
}
