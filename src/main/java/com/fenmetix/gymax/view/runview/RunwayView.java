/*
 * Draws an oval running track, two straight sides joined by two semicircles, sized so one lap of
 * the path stands for RUNWAY_LENGTH distance units, and places runners' avatars on it by distance.
 * The first onMeasure builds the geometry once: it derives straight and arc lengths in track
 * units, a pixels-per-unit scale, the two arc rectangles, and then the Path that PathMeasure
 * walks. setDataList and setmMovingDistance both map a distance to a point on that measured path,
 * so they give useful positions only after that first measure. onDraw paints the track, the start
 * marker and each avatar, cut to a circle through an offscreen layer.
 */
package com.fenmetix.gymax.view.runview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.fenmetix.gymax.R;
import com.fenmetix.gymax.utils.ALogger;
import com.fenmetix.gymax.utils.AppUtils;
import com.fenmetix.gymax.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑道类
 */
public class RunwayView extends View {
    private final String TAG = getClass().getSimpleName();

    public static final int RUNWAY_LENGTH = 400;    // 跑道长度
    /**
     * Overwritten in the constructor with 25dp in pixels, so the 60 here is never used for
     * drawing.
     */
    public int RUNWAY_WIDTH = 60;   // 跑道宽度

    public static final int COLOR_BACKGROUND_A = Color.parseColor("#ffffff");
    public static final int COLOR_BACKGROUND_B = Color.parseColor("#20333333"); // 背景的颜色
    public static final int COLOR_RUN_STAR = Color.parseColor("#DD1717"); // 星球轨迹
    public static final int COLOR_BACKGROUND_D = Color.parseColor("#ffffff"); // 星球消失的颜色

    /**
     * Length of one semicircle in track units; onMeasure recomputes it as half a lap minus one
     * straight.
     */
    public double radianLength = 100; //跑道的弧形长
    private double lineLength = 100; // 跑道直线长度

    private int mAreaHeight;

    private int mAreaWidth;

    /**
     * Pixels per track unit, the scale between distances and on-screen positions.
     */
    private double mPixelValue;
    private int mHeight;
    /**
     * Arc radius in track units, not pixels.
     */
    private double mRatioRadius;
    private int mWidth;
    /**
     * Start point of the path: the x of the left arc's centre on the bottom edge of the track,
     * where the bottom straight begins.
     */
    private int mStartX;
    private int mStartY;

    /**
     * Makes onMeasure compute the geometry and build the path only on its first call.
     */
    private boolean isFirst = true;

    private Paint mPaint, mTestPaint, mOtherPaint, userPaint, userRank;

    private Shader mShader;

    private Path mPath;

    private PathMeasure mPathMeasure;

    private Path mRunPath;

    private float[] mCurrentPos = new float[2];

    private float[] mCurrentTan = new float[2];

    private float[] mOtherCurrentPos = new float[2];

    private float[] mOtherCurrentTan = new float[2];

    private int mCircleNum = 0;

    /**
     * Avatars to draw, rebuilt by setDataList; each entry keeps its own position array.
     */
    private List<ViewData> mOtherList = new ArrayList<>();

    protected RectF mOvalRight;

    protected RectF mOvalLeft;

    private Matrix mMatrix;

    private RadialGradient mRadialGradient;

    private RectF originRectF;

    private float originHeight;

    private float originWidth;

    private Bitmap originBitmap;

    private boolean isDrawOrigin;

    private RectF circleRectF;

    Bitmap userBg;

    Context context;

    /**
     * Shared scratch value that drawCircleBitmap overwrites on each call: the vertical offset from
     * a runner's point to the top of its marker.
     */
    int height;

    public RunwayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Converted from dp so the stroke width and every inset below scale with screen density.
        RUNWAY_WIDTH = AppUtils.dip2px(context, 25);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // 放到离自己近的一侧
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));


        // 跑道的颜色
        mPaint.setColor(Color.WHITE);
        mTestPaint = new Paint();
        mTestPaint.setAntiAlias(true);
        mTestPaint.setDither(true);
        mTestPaint.setStyle(Paint.Style.STROKE);

        // 8px dash, 8px gap, giving the dashed line drawn along the middle of the track.
        mTestPaint.setPathEffect(new DashPathEffect(new float[]{8, 8}, 0));
        mTestPaint.setColor(Color.WHITE);
        mTestPaint.setStrokeWidth(2);
        mOtherPaint = new Paint();
        mOtherPaint.setAntiAlias(true);
        mOtherPaint.setDither(true);
        userPaint = new Paint();
        userPaint.setAntiAlias(true);
        userPaint.setDither(true);
        userPaint.setStyle(Paint.Style.STROKE);
        userPaint.setColor(Color.parseColor("#52D4A9"));
        userPaint.setStrokeWidth(4);

        userRank = new Paint();
        userRank.setAntiAlias(true);
        userRank.setDither(true);

        mOtherList = new ArrayList<>();
        mOvalRight = new RectF();
        mOvalLeft = new RectF();
        mPath = new Path();
        mPathMeasure = new PathMeasure();
        mRunPath = new Path();
        mRadialGradient = new RadialGradient(mCurrentPos[0], mCurrentPos[1], 200, COLOR_RUN_STAR, COLOR_BACKGROUND_D, Shader.TileMode.MIRROR);
        mMatrix = new Matrix();
        mRadialGradient.setLocalMatrix(mMatrix);
        // The start marker's size is read here so onMeasure can centre it on the start point.
        BitmapDrawable originDrawable = (BitmapDrawable) context.getResources().getDrawable(R.mipmap.ic_origin);

        originBitmap = originDrawable.getBitmap();

        originHeight = originBitmap.getHeight();
        originWidth = originBitmap.getWidth();

        originRectF = new RectF();
        circleRectF = new RectF();
    }

    public RunwayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RunwayView(Context context) {
        this(context, null);

    }

    /**
     * Sizes come from the screen width and fixed dp amounts, not from the measure specs, so the
     * view sets its own size whatever the parent offers.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isFirst) {
            userBg = BitmapFactory.decodeResource(getResources(), R.mipmap.user_bg);
            isFirst = false;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            // The avatar marker's height is taken off the available height, leaving room above the
            // track for markers.
            int areaHeight = AppUtils.dip2px(context, 220) - userBg.getHeight() + RUNWAY_WIDTH/2;
            mAreaWidth = displayMetrics.widthPixels - AppUtils.dip2px(context,320);

            mWidth = mAreaWidth - RUNWAY_WIDTH * 2;
            mAreaHeight = areaHeight - RUNWAY_WIDTH * 2;
            // Perimeter in pixels: two straights of (mWidth - mAreaHeight) plus a circle of
            // diameter mAreaHeight, with 3.14 standing in for pi. Example: mWidth 600, mAreaHeight
            // 200 gives 1200 - 400 + 628 = 1428.
            double pixelValue = 2 * mWidth - 2 * mAreaHeight + 3.14 * mAreaHeight;

            // Track units per pixel; with 1428 px this is 400 / 1428, about 0.2801.
            double lengthUnit = RUNWAY_LENGTH / pixelValue;

            lineLength = (mWidth - mAreaHeight) * lengthUnit;

            // 200 is half of the 400-unit lap, so this leaves one semicircle. In the example the
            // straight is 400 px × 0.2801 ≈ 112.04 and the arc ≈ 87.96.
            radianLength = 200 - lineLength;

            ALogger.e("onMeasure", areaHeight + " " + mAreaWidth + " " + getMeasuredWidth() + " " + getMeasuredHeight() + " " + pixelValue + " " + lengthUnit + " " + lineLength + " " + radianLength);

            // Radius from the arc length: 87.96 / pi ≈ 28.0 units in the example.
            double radius = radianLength / Math.PI;
            mRatioRadius = radius;

            // The track's full width spans two radii plus one straight: 600 / (56.0 + 112.04) ≈
            // 3.571 px per unit.
            mPixelValue = (double) mWidth / (2 * radius + lineLength);
            // Arc diameter in pixels; the example gives round(56.0 × 3.571) = 200, matching the
            // height it started from.
            mHeight = (int) Math.round(2 * radius * mPixelValue);

            int trackHeight = mHeight + RUNWAY_WIDTH*2 - userBg.getHeight()/2;

            mAreaHeight = trackHeight + RUNWAY_WIDTH/2;

            // One radius in from the left edge plus the stroke inset, i.e. where the left arc
            // meets the bottom straight.
            mStartX = (int) (RUNWAY_WIDTH + radius * mPixelValue);
            mStartY = (mAreaHeight - RUNWAY_WIDTH + userBg.getHeight()) - RUNWAY_WIDTH/2;

            ALogger.e(mStartX + " " + mStartY);
            // The right arc's box starts one straight's length in from the left inset and ends at
            // the right inset, so it is 2 × radius px wide; the left box spans the same width from
            // the left inset.
            mOvalRight.set((float) (RUNWAY_WIDTH + lineLength * mPixelValue),
                    RUNWAY_WIDTH + userBg.getHeight() - RUNWAY_WIDTH/2,
                    mAreaWidth-RUNWAY_WIDTH, mAreaHeight - RUNWAY_WIDTH + userBg.getHeight() - RUNWAY_WIDTH/2);
            mOvalLeft.set(RUNWAY_WIDTH, RUNWAY_WIDTH + userBg.getHeight() - RUNWAY_WIDTH/2, (float) (RUNWAY_WIDTH + 2 * radius * mPixelValue), mAreaHeight - RUNWAY_WIDTH + userBg.getHeight() - RUNWAY_WIDTH/2);

            // The arc rectangles and start point must be set before this, since the path is built
            // from them.
            setRacetrack(mPath);
            mRunPath.moveTo(mStartX, mStartY);
            mShader = new LinearGradient(0, 0, mAreaWidth, mAreaHeight, Color.parseColor("#e3e5e9"), Color.parseColor("#e3e5e9"), Shader.TileMode.REPEAT);

            // forceClosed is false, but the path is already closed, so the measured length covers
            // the full lap.
            mPathMeasure.setPath(mPath, false);
            originRectF.set(mStartX - originWidth / 2, mStartY - originHeight / 2, mStartX + originWidth / 2, mStartY + originHeight / 2);
        }
        // Reached on every measure, so it relies on userBg decoded in the first pass.
        setMeasuredDimension(mAreaWidth, mHeight + RUNWAY_WIDTH *2 + userBg.getHeight() - RUNWAY_WIDTH/2);
    }

    /**
     * Draws the lap as bottom straight to the right, up around the right arc, top straight to the
     * left, and down around the left arc. Negative sweeps go counter-clockwise on screen, and
     * arcTo adds a joining line when the current point is not the arc's start.
     */
    private void setRacetrack(Path mPath) {
        // 移动目标
        mPath.moveTo(mStartX, mStartY);
        // 右边移动
        mPath.lineTo((float) (mStartX + lineLength * mPixelValue), mStartY);
        // 画右侧的圆
        mPath.arcTo(mOvalRight, 90.5f, -180);
        // 画左边直线
        mPath.lineTo(mStartX, this.RUNWAY_WIDTH + userBg.getHeight() - RUNWAY_WIDTH/2);
        // 画左侧的圆
        mPath.arcTo(mOvalLeft, 270, -180);

        mPath.close();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The paint's colour, alpha and style are set again on each draw because the same paint is
        // switched between fill and stroke below.
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(78);
        mPaint.setStyle(Paint.Style.FILL);
        // The translucent fill goes first so the stroke drawn next covers its edges.
        canvas.drawPath(mPath, mPaint);

        // 1.绘制底部跑道曲线
        mPaint.setColor(Color.parseColor("#e3e5e9"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(RUNWAY_WIDTH);

        canvas.drawPath(mPath, mPaint);
        // Drawn after the track stroke and before the dashed line, so the dashes pass over the
        // marker.
        canvas.drawBitmap(originBitmap, null, originRectF, null);
        canvas.drawPath(mPath, mTestPaint);

        // 绘画其他人的数据
        for (ViewData viewData : mOtherList) {
            // Entries with an x of exactly 0 or no bitmap are skipped.
            if (viewData.getmOtherCurrentPos()[0] != 0 && viewData.getBitmap() != null) {
                drawCircleBitmap(canvas, viewData, mOtherPaint, viewData.getBitmap().getWidth());
            }
        }

    }

    /**
     * Clips an avatar to a circle: saveLayer opens an offscreen layer over the target box, the
     * oval is drawn as a mask, and SRC_IN keeps only the bitmap pixels inside it. The current
     * user's avatar sits inset within the userBg marker, whose bottom touches the runner's point.
     * Other avatars sit directly above the point. The rank is written above either one.
     */
    private void drawCircleBitmap(Canvas canvas, ViewData viewData, Paint mPaint, int mBitmapWidth) {

        String rankingStr = "";
        userRank.setTextSize(AppUtils.dip2px(context, 10));
        // Width of one digit, used to centre the rank text; longer ranks are centred as if one
        // digit wide.
        float textSize = userRank.measureText("5");
        int saveLayer;
        if (viewData.isMe()){
            height = userBg.getHeight();
            userRank.setColor(Color.parseColor("#52D4A9"));
        rankingStr = viewData.getRank() + "";
        // Marker's left edge is half the avatar width left of the point and its top is a full
        // marker height above it.
        canvas.drawBitmap(userBg, viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2, viewData.getmOtherCurrentPos()[1] - height, userPaint);
        // The avatar is inset by half the width difference between marker and avatar on both axes,
        // so a 60px marker with a 40px avatar insets it 10px.
        circleRectF.set(viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2+(userBg.getWidth()-viewData.getBitmap().getWidth())/2, viewData.getmOtherCurrentPos()[1] - height+(userBg.getWidth()-viewData.getBitmap().getWidth())/2,
                viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2 + viewData.getBitmap().getWidth()+(userBg.getWidth()-viewData.getBitmap().getWidth())/2, viewData.getmOtherCurrentPos()[1] - height + viewData.getBitmap().getHeight() +(userBg.getWidth()-viewData.getBitmap().getWidth())/2);
        // Without the layer, SRC_IN would blend against whatever is already on the canvas instead
        // of only the oval.
        saveLayer = canvas.saveLayer(circleRectF, mPaint);
        canvas.drawOval(circleRectF, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(viewData.getBitmap(), viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2+(userBg.getWidth()-viewData.getBitmap().getWidth())/2, viewData.getmOtherCurrentPos()[1] - height+(userBg.getWidth()-viewData.getBitmap().getWidth())/2, mPaint);
        // The passed-in paint is reused for the next avatar, so its mode must be cleared before it
        // is used again.
        mPaint.setXfermode(null);
        canvas.restoreToCount(saveLayer);
        }else {
            height = mBitmapWidth;
            userRank.setColor(Color.parseColor("#999999"));
            // Other runners show a rank only when it is 3 or better; the current user's rank is
            // always shown.
            if (viewData.getRank() <= 3){
                rankingStr = viewData.getRank() + "";
            }
            //圆形
        circleRectF.set(viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2, viewData.getmOtherCurrentPos()[1] - height,
                viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2 + viewData.getBitmap().getWidth(), viewData.getmOtherCurrentPos()[1] - height + viewData.getBitmap().getHeight());

        saveLayer = canvas.saveLayer(circleRectF, mPaint);
        canvas.drawOval(circleRectF, mPaint);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(viewData.getBitmap(), viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2, viewData.getmOtherCurrentPos()[1] - height, mPaint);
        mPaint.setXfermode(null);
        canvas.restoreToCount(saveLayer);}
        // Centred horizontally on the point and placed 10px above the avatar's top.
        canvas.drawText(rankingStr, viewData.getmOtherCurrentPos()[0] - mBitmapWidth / 2+viewData.getBitmap().getWidth()/2-textSize/2, viewData.getmOtherCurrentPos()[1] -height-10, userRank);
    }

    /**
     * Rebuilds the avatar list; a null list just clears it. An entry counts as the current user
     * when its id equals the stored "userid" preference, which falls back to an empty string.
     */
    public void setDataList(List<OtherOneData> otherList) {
        mOtherList.clear();
        if (otherList != null) {
            for (OtherOneData data : otherList) {
                if (data.getUserId().equals(SharedPreferenceUtil.getString("userid",""))){
                    setOtherOne(data.getDistance(), data.getBitmap(),data.getRank(),true);
                }else {
                    setOtherOne(data.getDistance(), data.getBitmap(),data.getRank(),false);
                }
            }
        }
        invalidate();
    }

    /**
     * Each entry gets a fresh position array because ViewData keeps the array, while the tangent
     * goes into one shared array.
     */
    private void setOtherOne(float otherDistance, Bitmap bitmap,int otherRank,boolean isMe) {
        float[] otherCurrentPos = new float[2];
        float mOtherMovingDistance = otherDistance;

        // Only the distance within the current lap counts: 500 gives 500 % 400 = 100, a quarter of
        // the path length from the start point.
        float mOtherMovingDistMeasureLength = mPathMeasure.getLength() * ((mOtherMovingDistance % RUNWAY_LENGTH) / RUNWAY_LENGTH);

        mPathMeasure.getPosTan(mOtherMovingDistMeasureLength, otherCurrentPos, mOtherCurrentTan);
        // Runners without a bitmap get no entry and so are not drawn.
        if (bitmap != null) {
            ViewData viewData = new ViewData(otherCurrentPos, bitmap,otherRank);
            viewData.setMe(isMe);
            mOtherList.add(viewData);
        }
    }

    /**
     * Derives the current point and a trailing segment up to 200 px behind it, then updates the
     * lap count.
     */
    public void setmMovingDistance(float mMovingDistance) {

        float mMovingDistanceMeasureLength = mPathMeasure.getLength() * ((mMovingDistance % RUNWAY_LENGTH) / RUNWAY_LENGTH);

        mRunPath.reset();

        // With startWithMoveTo true the segment starts as a new contour, so the reset path holds
        // only this stretch.
        mPathMeasure.getSegment(mMovingDistanceMeasureLength - 200, mMovingDistanceMeasureLength, mRunPath, true);

        mPathMeasure.getPosTan(mMovingDistanceMeasureLength, mCurrentPos, mCurrentTan);

        invalidate();

        // The cast drops any fraction before laps are counted.
        countCircleNum((int) mMovingDistance);
    }

    /**
     * 计算圈数
     *
     * @param moveDis 移动距离
     */
    public void countCircleNum(int moveDis) {
        // Integer division counts completed laps, e.g. 850 / 400 = 2. The stored count only ever
        // grows, so a smaller distance later leaves it unchanged.
        int countNum = moveDis / RUNWAY_LENGTH;
        if (countNum > this.mCircleNum) {
            this.mCircleNum = countNum;
        }
    }
}
