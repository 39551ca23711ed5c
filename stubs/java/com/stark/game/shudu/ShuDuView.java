// Stand-in for the maker's library class com.stark.game.shudu.ShuDuView: the sudoku board view.
package com.stark.game.shudu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ShuDuView extends View {
    public enum PlayRet { UNCOMPLETE, ERR, SUCCESS }

    private int[][] given = new int[9][9];
    private int[][] cur = new int[9][9];
    private int selR = -1, selC = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShuDuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Loads a puzzle (0 = empty cell). */
    public void setNumber(int[][] numbers) {
        given = new int[9][9];
        for (int r = 0; r < 9; r++) {
            given[r] = numbers[r].clone();
        }
        b();
    }

    /** Writes n into the selected cell; 0 clears it. */
    public void setNewNumber(int n) {
        if (selR < 0) {
            return;
        }
        cur[selR][selC] = n;
        invalidate();
    }

    /** Checks the board. */
    public PlayRet a() {
        boolean[][] row = new boolean[9][10], col = new boolean[9][10], box = new boolean[9][10];
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (cur[r][c] == 0) {
                    return PlayRet.UNCOMPLETE;
                }
            }
        }
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                int v = cur[r][c], k = r / 3 * 3 + c / 3;
                if (row[r][v] || col[c][v] || box[k][v]) {
                    return PlayRet.ERR;
                }
                row[r][v] = col[c][v] = box[k][v] = true;
            }
        }
        return PlayRet.SUCCESS;
    }

    /** Clears the entries and the selection. */
    public void b() {
        for (int r = 0; r < 9; r++) {
            cur[r] = given[r].clone();
        }
        selR = selC = -1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(w, resolveSize(w, heightMeasureSpec));
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 9f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            float s = cell();
            int r = (int) (e.getY() / s), c = (int) (e.getX() / s);
            if (s > 0 && r < 9 && c < 9 && given[r][c] == 0) {
                selR = r;
                selC = c;
                invalidate();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = cell();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(0, 0, s * 9, s * 9, paint);
        if (selR >= 0) {
            paint.setColor(Color.parseColor("#D2CCFB"));
            canvas.drawRect(selC * s, selR * s, selC * s + s, selR * s + s, paint);
        }
        paint.setTextSize(s * 0.6f);
        for (int r = 0; r < 9; r++) {
            for (int c = 0; c < 9; c++) {
                if (cur[r][c] != 0) {
                    paint.setColor(given[r][c] != 0 ? Color.BLACK : Color.parseColor("#6458C8"));
                    canvas.drawText(String.valueOf(cur[r][c]), c * s + s / 2, r * s + s * 0.75f, paint);
                }
            }
        }
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i <= 9; i++) {
            paint.setStrokeWidth(i % 3 == 0 ? 4 : 1);
            canvas.drawLine(0, i * s, s * 9, i * s, paint);
            canvas.drawLine(i * s, 0, i * s, s * 9, paint);
        }
    }
}
