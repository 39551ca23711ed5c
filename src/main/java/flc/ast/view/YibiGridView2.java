/*
 * Draws a one-stroke puzzle and records the finger's path cell by cell. setRoad loads a road and
 * resets the path to the start cell; until it is called, touches and drawing do nothing.
 * onTouchEvent turns each move into a cell, extends or shortens mPath, and sets mPassed and calls
 * the listener once the path covers every open cell. onDraw paints each cell by its state, then
 * joins consecutive path cells with lines.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.stark.game.yibi.YibiRoad;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-stroke board: the path starts on the road's start cell and grows by dragging into an
 * adjacent open cell not yet on it; dragging back onto the previous cell takes the last step back.
 */
public class YibiGridView2 extends View {

    public interface YibiGridListener {
        /** Called once when the path covers every open cell. */
        void onPass();
    }

    /**
     * Null until setRoad; touch and draw both test for it.
     */
    private YibiRoad mRoad;
    private YibiGridListener mListener;
    /** Cells on the path, as row * cols + col, from the start cell. */
    private final List<Integer> mPath = new ArrayList<>();
    /**
     * Once set, every touch is refused until setRoad loads a road again.
     */
    private boolean mPassed;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public YibiGridView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoad(YibiRoad road, YibiGridListener listener) {
        mRoad = road;
        mListener = listener;
        mPath.clear();
        // Example: start row 1 and column 2 on a 5-column road gives id 7.
        mPath.add(road.startRow * road.cols + road.startCol);
        mPassed = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The height is resolved against the width, so an unconstrained height gives a square
        // view.
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec));
    }

    private float cell() {
        // The largest square cell that fits both dimensions; for example, 600 by 600 pixels with 6
        // columns and 5 rows gives min(100, 120) = 100.
        return Math.min(getWidth() / (float) mRoad.cols, getHeight() / (float) mRoad.rows);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mRoad == null || mPassed) {
            return false;
        }
        float s = cell();
        // Negative coordinates are dropped here because the int cast below truncates toward zero,
        // so -0.5 would wrongly fall into row 0.
        if (s <= 0 || e.getX() < 0 || e.getY() < 0) {
            return true;
        }
        int r = (int) (e.getY() / s), c = (int) (e.getX() / s), n = mPath.size();
        int last = mPath.get(n - 1), id = r * mRoad.cols + c;
        // Points past the last row or column are ignored, and so is any move that stays inside the
        // path's last cell.
        if (r >= mRoad.rows || c >= mRoad.cols || id == last) {
            return true;
        }
        // Only the immediately previous cell undoes a step; n > 1 keeps the start cell from ever
        // being removed.
        if (n > 1 && id == mPath.get(n - 2)) {
            mPath.remove(n - 1);
        } else if (mRoad.open[r][c] && !mPath.contains(id)
                && Math.abs(r - last / mRoad.cols) + Math.abs(c - last % mRoad.cols) == 1) {
            // Reached only when the cell is open, not yet on the path, and one step away. Example
            // on 5 columns with last = 7 (row 1, column 2): 8 is one step away and is added, while
            // 13 (row 2, column 3) is diagonal and is refused.
            mPath.add(id);
            // The start cell counts toward the total, so the pass fires when the path holds
            // exactly every open cell.
            if (mPath.size() == mRoad.openCount()) {
                mPassed = true;
                mListener.onPass();
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoad == null) {
            return;
        }
        // Each cell is inset by 6% of its size on every side, leaving gaps between the squares.
        float s = cell(), p = s * 0.06f;
        for (int r = 0; r < mRoad.rows; r++) {
            for (int c = 0; c < mRoad.cols; c++) {
                int id = r * mRoad.cols + c;
                // Checked in order: closed cells, then the start cell, then other path cells, then
                // open cells not on the path.
                mPaint.setColor(!mRoad.open[r][c] ? Color.parseColor("#EEEEEE")
                        : id == mPath.get(0) ? Color.parseColor("#F5A623")
                        : mPath.contains(id) ? Color.parseColor("#D2CCFB") : Color.parseColor("#9E9E9E"));
                canvas.drawRect(c * s + p, r * s + p, c * s + s - p, r * s + s - p, mPaint);
            }
        }
        mPaint.setColor(Color.parseColor("#6458C8"));
        mPaint.setStrokeWidth(s * 0.2f);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 1; i < mPath.size(); i++) {
            int a = mPath.get(i - 1), b = mPath.get(i);
            // id % cols gives the column and id / cols the row; the line joins the two cell
            // centres.
            canvas.drawLine(a % mRoad.cols * s + s / 2, a / mRoad.cols * s + s / 2,
                    b % mRoad.cols * s + s / 2, b / mRoad.cols * s + s / 2, mPaint);
        }
    }
}
