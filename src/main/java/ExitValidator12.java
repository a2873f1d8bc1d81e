/*
 * Checks a field against a range whose upper limit txymax comes from public fields the owner sets.
 * select2 picks rectangular (1) or vertical (2) handling, and under 1, select1 picks the narrower
 * of widthX and widthY (1) or radius (2). The limit is 1.5 × toolR unless the chosen size minus
 * kxy and toolR is smaller.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

// Validator(ミゾ加工)

class ExitValidator12 extends FocusAdapter implements ActionListener {
  public int select1 = 1;
  public int select2 = 1;

  public double widthX = 95;		// width 幅、重心 X
  public double widthY = 95;		//      高さ、　同 Y
  public double radius = 50;		// radius 半径、同
  public double kxy		= 0.1;		// 水平壁付けクリアランス
  public double toolR	= 0.5;		// ＥＭＲ

  private double width = 95;
  private double txymax = 0.75;

// コンストラクタ ミゾ加工 引数ダイアログ寸法
   public ExitValidator12() {}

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
		try {
			if (select2 == 1)	{		// 矩形
				if (select1 == 1)  {		//長方形
					if (widthX <= widthY) {		// 幅の細い方を使用
						width = widthX ;
					} else {
						width = widthY ;
					}
					if ((width - kxy - toolR) >= (1.5 * toolR))	{		// 無理なくまっすぐ限度以内ＯＫ
					txymax = 1.5 * toolR ;
					} else {
						// With defaults kxy 0.1 and toolR 0.5, a width of 1 gives 1 − 0.1 − 0.5 =
						// 0.4, which is below 0.75, so the limit becomes 0.4.
						txymax = width - kxy - toolR ;
					}
				} else if (select1 == 2) {		// 真円
					if ((radius - kxy - toolR) >= (1.5 * toolR)) {		// 無理なくまっすぐ限度以内ＯＫ
					txymax = 1.5 * toolR ;
					} else {
						txymax = radius - kxy - toolR ;
					}
				} 
			}
			if (select2 == 2) {			// 縦
				txymax = 1.5 * toolR;
			}

	// 小数点
			double d = Double.parseDouble(t.getText());
			// The lower limit is 0.001, so a txymax below that rejects every entry; select values
			// that match no branch keep the previous txymax.
			if ((d >= 0.001) && (d <= Double.parseDouble(df.format(txymax)))) {		// 引数の許容入力範囲エラー処理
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
