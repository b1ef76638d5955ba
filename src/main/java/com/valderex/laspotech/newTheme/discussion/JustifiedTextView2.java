/*
 * Draws the view's text itself, spreading each wrapped line across the padded width by widening
 * the gaps between words. In onDraw, the text is turned from HTML into plain text and split into
 * paragraphs and newlines. Each paragraph is wrapped greedily one line at a time, and the unused
 * width is shared out among that line's gaps. Drawing stops at getMaxLines, with "..." standing in
 * for the last word when more text follows. An optional bitmap cache holds the drawn result until
 * the size or text changes; with wrapping off, the default drawing is used.
 */
package com.valderex.laspotech.newTheme.discussion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifiedTextView2 extends AppCompatTextView {

  /**
   * Reused on every draw and reset each time from the view's current color, typeface, size and
   * alignment.
   */
  private final Paint paint = new Paint();
  private Paint.Align _align = Paint.Align.LEFT;
  /**
   * Null means the next draw must render again; onSizeChanged and onTextChanged reset it.
   */
  private Bitmap cache = null;

  /**
   * Set only through the setDrawingCacheEnabled override, which does not pass the flag to the base
   * view.
   */
  private boolean cacheEnabled = false;
  private boolean wrapEnabled = true;

  public JustifiedTextView2(Context context) {
    super(context);
  }

  public JustifiedTextView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public JustifiedTextView2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @SuppressLint("NewApi")
  private String fromHtml(String msg) {
    String htmlFinal;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      htmlFinal = Html
              .fromHtml(msg, Html.FROM_HTML_MODE_LEGACY)
              .toString();
    } else {
      htmlFinal = Html
              .fromHtml(msg)
              .toString();
    }

    return htmlFinal;
  }


  @Override
  public void onDraw(Canvas canvas) {

    if (!wrapEnabled) {
      super.onDraw(canvas);
      return;
    }
    // Keep the view's canvas; drawing may be redirected into the cache bitmap.
    Canvas originalCanvas = canvas;
    // With caching on, the first draw renders into a bitmap of the current size, and later draws
    // only copy that bitmap until the text or size changes.
    if (cacheEnabled) {
      if (cache != null) {
        canvas.drawBitmap(cache, 0, 0, paint);
        return;
      }
      // The bitmap matches the view size at the first cached draw; the size callback clears it, so
      // a resize makes a new one.
      cache = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
      canvas = new Canvas(cache);
    }

    paint.setColor(this.getCurrentTextColor());
    paint.setTypeface(this.getTypeface());
    paint.setTextSize(this.getTextSize());
    paint.setTextAlign(this._align);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);

    // Usable line width excludes horizontal padding, which setPadding makes at least 10 px per
    // side.
    float width = this.getWidth() - (this.getPaddingLeft() + this.getPaddingRight());
    float y = this.getLineHeight() - 0.5f; // baseline of the first line.

    int maxLines = this.getMaxLines();
    int lineNumber = 1;

    // The lookaround split keeps each newline as its own element, so "a\nb" becomes "a", "\n",
    // "b".
    String[] inputPar = fromHtml(this.getText().toString()).split("((?<=\n)|(?=\n))");
    for (int k = 0; k < inputPar.length && lineNumber <= maxLines; k++) {

      String nextPar = inputPar[k];
      if (nextPar.length() == 0)
        continue;

      // Check if input string is line break
      if (nextPar.equals("\n")) {
        y += this.getLineHeight() - 0.5f;
        continue;
      }

      // Remove beginning and end white space.
      String input = nextPar.trim();
      if (input.length() == 0)
        continue;

      // Measure strings.
      Paint x = paint;
      String paragraph = input;
      float spaceLeft = width;
      String outputLine = "";
      String line = "";
      Object[] obj = null;
      float sw = x.measureText(" ");

      // Greedy wrap: words are added while they fit, each charged one space. With width 100, space
      // 5 and words 40, 40, 30, spaceLeft goes 55 then 10, and the third word breaks the line with
      // 15 left, its trailing space included.
      for (String word : paragraph.split("\\s")) {
        float wordLen;
        if ((wordLen = x.measureText(word)) >= spaceLeft && outputLine.length() > 0) {
          obj = new Object[] { outputLine, spaceLeft + sw };
          break;
        }
        outputLine += word + " ";
        spaceLeft -= wordLen + sw;
      }

      if (obj == null) {
        // If the whole paragraph fits, Float.MIN_VALUE marks the line so its gaps are not
        // stretched.
        if (x.measureText(paragraph) <= width)
          obj = new Object[] { paragraph, Float.MIN_VALUE };
        else
          obj = new Object[] { outputLine, spaceLeft };
      }

      float drawX = 0;
      outputLine = (String) obj[0];
      spaceLeft = ((Float) obj[1]).floatValue();

      // The trailing space yields no empty element, so the example gives two words and ss = 15 / 1
      // = 15.
      String[] spaces = outputLine.split(" ");
      float ss = spaceLeft / (spaces.length - 1);
      if (spaceLeft == Float.MIN_VALUE)
        ss = 0;

      // Text follows this line: the rest of its paragraph, or a later paragraph.
      boolean more = inputPar[k].trim().length() > outputLine.length();
      for (int r = k + 1; r < inputPar.length; r++)
        more |= inputPar[r].trim().length() > 0;
      for (int qq = 0; qq < spaces.length; qq++) {
        String lineWord = spaces[qq];
        // On the last allowed line, the final word is replaced by "..." when text follows it.
        if (lineNumber == maxLines && qq == spaces.length - 1 && more)
          canvas.drawText("...", drawX, y, x);
        else if (qq == 0) { // First word starts at the padding edge
          // Right alignment starts at the right padding edge, and drawX then moves leftwards.
          if (_align == Paint.Align.RIGHT) {
            canvas.drawText(lineWord, getWidth() - getPaddingRight(), y, x);
            drawX += (getWidth() - getPaddingRight());
          } else {
            canvas.drawText(lineWord, getPaddingLeft(), y, x);
            drawX += getPaddingLeft();
          }
        } else
          canvas.drawText(lineWord, drawX, y, x);
        // In the example, the second word starts 40 + 5 + 15 = 60 px after the first and ends at
        // the right padding edge.
        if (_align == Paint.Align.RIGHT)
          drawX -= x.measureText(lineWord) + sw + ss;
        else
          drawX += x.measureText(lineWord) + sw + ss;

      }

      lineNumber++;
      line = outputLine;
      // The drawn characters, trailing space included, are cut from the paragraph, and k--
      // reprocesses what is left as the next line. The baseline advances only if text remains.
      if (inputPar[k].length() > 0) {
        String rest = inputPar[k].trim();
        inputPar[k] = rest.substring(Math.min(line.length(), rest.length()));
        y = (inputPar[k].length() > 0 ? y + this.getLineHeight() - 0.5f : y);
        k--;
      }
    }

    // The finished bitmap is copied onto the view's real canvas.
    if (cacheEnabled)
      originalCanvas.drawBitmap(cache, 0, 0, paint);

  }

  public void setText(String st) {
    super.setText(st);
  }

  @Override
  public void setDrawingCacheEnabled(boolean cacheIt) {
    cacheEnabled = cacheIt;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    cache = null;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    cache = null;
  }

  @Override
  public void setPadding(int left, int top, int right, int bottom) {
    // Adds 10 px to every side of whatever padding is requested.
    super.setPadding(left + 10, top + 10, right + 10, bottom + 10);
  }

  /**
   * Sets the paint alignment and whether drawX moves right or left across a line.
   */
  public void setTextAlign(Paint.Align _align) {
    this._align = _align;
  }

  /**
   * Passing false makes onDraw use the default drawing without justification.
   */
  public void setText(CharSequence st, boolean wrap) {
    this.wrapEnabled = wrap;
    super.setText(st);
  }
}
