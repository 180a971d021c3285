/*
 * Draws a star with a configurable number of points, centered in the view and scaled to its
 * smaller side. Attributes are parsed first and then applied to the paint in init. onMeasure falls
 * back to a 100 pixel square, and onSizeChanged stores the size and derives both radii. onDraw
 * moves the origin to the center and traces a closed path that alternates outer tips and inner
 * notches.
 */
package com.ml512.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ml512.common.ui.R;

/**
 * 绘制星星并且用户可设置角数的控件
 */
public class StarsView extends View{

    public StarsView(Context context) {
        this(context,null);
    }

    public StarsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }
    public StarsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Set in onSizeChanged. Until then the radii are 0, all points collapse to the origin and
     * nothing visible is drawn.
     */
    public int width;
    public int height;
    public int color;

    public Paint paint;
    //边线宽度
    public float edgeLineWidth;

    //绘制的角数，默认5个
    public int count;
    //默认尺寸
    public static final int DEFAULT_SIZE = 100;
    // 画笔样式：填充
    public static final int STYLE_FILL = 1;
    // 画笔样式：描边
    public static int STYLE_STROKE = 2;

    public  int style;
    public float outerRadius;
    public float innerRadius;
    public Path path;

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        parseAttributes(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setAntiAlias(true);
        // A style value other than 1 or 2 leaves the Paint default, which is FILL.
        if (style == STYLE_FILL) {
            paint.setStyle(Paint.Style.FILL);
        } else if (style == STYLE_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setColor(color);
        paint.setStrokeWidth(edgeLineWidth);
    }

    /**
     * 解析参数
     * @param context 上下文
     * @param attrs 参数集合
     * @param defStyleAttr 样式资源文件
     */
    public final void parseAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        //默认颜色和一些设置
        int defaultColor = Color.argb(0xff,0,0,0);
        float defaultEdgeLineWidth = dpToPx(context,1);
        int defaultStyle = STYLE_STROKE;//默认描边
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs,R.styleable.StarsView,defStyleAttr,0);
            color = array.getColor(R.styleable.StarsView_stv_color, defaultColor);
            count = array.getInt(R.styleable.StarsView_stv_num, 5);
            // Values of 2 or less become 2, so the angle step in drawStars never divides by zero
            // or by a negative count.
            if (count <= 2) {//count 最小值为2
                count = 2;
            }
            edgeLineWidth = array.getDimension(R.styleable.StarsView_stv_edge_line_width,defaultEdgeLineWidth);
            style = array.getInt(R.styleable.StarsView_stv_style, defaultStyle);
            array.recycle();

        }else {//默认属性
            color = defaultColor;
            count = 5;
            edgeLineWidth = defaultEdgeLineWidth;
            style = defaultStyle;
        }

    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, so 3 px.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer halves, so for a width of 101 the origin sits at 50.
        canvas.translate(width/2,height/2);//所有point的坐标原点为画布中心
        drawStars(canvas);
    }

    /**
     * 绘制星星
     * @param canvas 画布
     */
    public final void drawStars(Canvas canvas) {
        // For 5 points the step is 72 degrees, the first outer tip is at 18 degrees and the first
        // notch at 54. The second tip then lands at 90 degrees, the top of the view.
        final float degreesPerStars = (float) 360 / count;
        float outDegrees = 90-degreesPerStars;//起始角度
        float inDegrees = outDegrees + degreesPerStars/2;//内切顶点位于相邻外切顶点的中间角度

        Point out = new Point();//外切顶点
        Point in = new Point();//内切顶点

        if (path == null) {
            path = new Path();
        }else{
            path.reset();
        }
        for (int i = 0; i < count; i++) {
            out.x = (int) (outerRadius * Math.cos(toRadians(outDegrees+i*degreesPerStars)));
            // y is negated because canvas y grows downward, while the angles follow the
            // counterclockwise math convention. Assigning to Point fields truncates each
            // coordinate to an int.
            out.y = (int) -(outerRadius * Math.sin(toRadians(outDegrees+i*degreesPerStars)));
            in.x = (int) (innerRadius * Math.cos(toRadians(inDegrees+i*degreesPerStars)));
            in.y = (int) -(innerRadius * Math.sin(toRadians(inDegrees+i*degreesPerStars)));

            // The first tip starts the path, and the lineTo to the same point right after adds no
            // visible segment.
            if (i == 0) {
                path.moveTo(out.x, out.y);
            }
            path.lineTo(out.x,out.y);
            path.lineTo(in.x,in.y);
        }
        // Closing joins the last notch back to the first tip, giving 2 × count edges in total.
        path.close();
        canvas.drawPath(path,paint);
    }

    //角度转弧度
    public final double toRadians(float degrees) {
        return (degrees/180.0f)*Math.PI;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each side is measured independently, so width and height may differ. The star then uses
        // the smaller of the two.
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    public final int measureSize(int measureSpec) {
        int result = DEFAULT_SIZE;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        // UNSPECIFIED keeps DEFAULT_SIZE, and that 100 is in pixels, not dp.
        if (mode == MeasureSpec.EXACTLY) {//确切的边长
            result = size;
        }else if (mode == MeasureSpec.AT_MOST) {//wrap_content 包裹内容,取100和设置的大小中的最小一个
            // For wrap_content with 300 available this yields 100. With 60 available, it yields
            // 60.
            result = Math.min(DEFAULT_SIZE, size);
        }
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;

        final float scale = 0.95f;
        // For a 100×100 view, the outer radius is 50 × 0.95 = 47.5 and the inner radius is 50 ×
        // 0.5 = 25, so the tips stay just inside the bounds.
        outerRadius = Math.min(width, height) / 2f * scale;
        final float multiple = 0.5f;
        innerRadius = Math.min(width, height) / 2f * multiple;
    }
}
