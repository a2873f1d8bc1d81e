/*
 * Checks a numeric field against a lower limit derived from shape data and an upper limit of 300,
 * then shows the value with one to three decimals. The owner must set select, widthX, widthY,
 * radius and depth before an event fires, because each validation recomputes the limit rmin from
 * them. An unparsable or out-of-range entry clears the field.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

// Validator (半径〜)(Small_depth 応用) 座標引数

class ExitValidator10 extends FocusAdapter implements ActionListener {
  public int select = 1;

  public double widthX = 95;		// width 幅、重心
  public double widthY = 95;		//      高さ、　同
  public double radius = 50;		// radius 半径、同
  public double depth	= 50;		// 移動幅

  private double width = 95;
  private double rmin = 50;

// コンストラクタ Ｃ面取り 引数ダイアログ寸法
   public ExitValidator10() { }

   public void actionPerformed(ActionEvent e) {
      validate((JTextField) e.getSource());
   }


   public void focusGained(FocusEvent e) {			// ＮＣエディター上に表示の、引数処理入力ダイアログを含む
      validate((JTextField) e.getSource());
		((JTextField) e.getSource()).selectAll();
   }

   
   public void focusLost(FocusEvent e) {
      validate((JTextField) e.getSource());
   }


   private void validate(JTextField t) {
// 使用変数A初期化
		DecimalFormat df = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US)) ;

// 無理アルゴリズム
		if (select == 1)	{			// 長方形
			if (widthX <= widthY) {		// 幅の細い方を使用
				width = widthX ;
			} else {
				width = widthY ;
			}
			if (width >= depth)	{		// 無理なくまっすぐ限度以内ＯＫ
				rmin = depth ;
			} else {
				// This equals (w² + d²) / (2w): with width 40 and depth 50, sqrt(4100) / (2 ×
				// 0.6247) gives 51.25.
				rmin = ((Math.sqrt(width * width + depth * depth)) / (2 * Math.cos(Math.atan(depth / width))));
			}
		}
		if (select == 2)	{			// 真円
			if (radius >= depth) {		// 無理なくまっすぐ限度以内ＯＫ
				rmin = depth ;
			} else {
				rmin = ((Math.sqrt(radius * radius + depth * depth)) / (2 * Math.cos(Math.atan(depth / radius))));
			}
		}
// 小数点
		try {
			double d = Double.parseDouble(t.getText());
			// rmin is rounded to three decimals first so the limit matches the displayed
			// precision; a select other than 1 or 2 reuses the previous rmin, which starts at 50.
			if ((d >= Double.parseDouble(df.format(rmin))) && (d <= 300)) {		// 引数の許容入力範囲エラー処理
				t.setText(df.format(d));
			} else {
				t.setText("");
			}
	  	} catch (NumberFormatException e) {
        t.setText("");
  		}
	}
}
// Validator =end
