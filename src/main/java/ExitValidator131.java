/*
 * Accepts a value from 0.001 up to depth minus kz in a field, checked on Enter and on each focus
 * change, and shows it with one to three decimals; anything else is cleared.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

// Validator (入口面S)(円カット＋３Ｄ) 座標引数

class ExitValidator131 extends FocusAdapter implements ActionListener {
  public double depth = 50;		// 移動幅
  public double kz	= 0.1;   // クリアランス
// コンストラクタ 円カット＋３Ｄ 面出し量 引数ダイアログ寸法
   public ExitValidator131() { }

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
		// The limit is recomputed on each call from fields the owner may change; the defaults give
		// 50 − 0.1 = 49.9, and unlike the shape-based validators it is not rounded before
		// comparing.
		double a = depth - kz ;
// 小数点
		try {
			double d = Double.parseDouble(t.getText());
			if ((d >= 0.001) && (d <= a)) {		// 引数の許容入力範囲エラー処理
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
