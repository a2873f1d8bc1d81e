/*
 * Checks a decimal typed into a Swing text field on Enter, focus gain and focus loss against
 * limits recomputed each time from the public geometry fields. The text is rounded to at most
 * three decimals and kept only if the rounded value lies inside the limits. Anything else,
 * including text that does not parse, is cleared. Focus gain validates first and then selects all
 * the text.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;

// 丸面取り値確認
class ExitValidator17 extends FocusAdapter implements ActionListener {
	public int select1 = 1;
	public int select2 = 1;
	public double widthX = 95, widthY = 95;
	public double depth = 50;
	public double angle=0;
	public double r = 50;
	public double toolR=0.5;
	public double hosei=0;//ツール径補正値
	public double kxy = 0.1;
	private double width=95;
	private double cornerRmin=0.6;
	/**
	 * Starts at 95 because width is initialized on the line before it; select1 values other than 1
	 * or 2 keep the previous limit.
	 */
	private double cornerRmax=width;
	public ExitValidator17() {
		super();
	}
	// テキストフィールド上でエンターキーを押した場合のアクション
	public void actionPerformed(ActionEvent event) {
		validate((JTextField) event.getSource());
	}
	// フィールドがフォーカスを得た場合のアクション
	public void focusGained(FocusEvent event) {
		validate((JTextField) event.getSource());
		JTextField obj=(JTextField) event.getSource();
		obj.selectAll();
	}
	// フィールドがフォーカス失った場合のアクション
	public void focusLost(FocusEvent event) {
		validate((JTextField) event.getSource());
	}
	// テキストの値検証
	private void validate(JTextField textField) {
		// The narrower of widthX and widthY is used, and widthX is taken when they are equal.
		if(widthX<=widthY){
			width=widthX;
		}else{
			width=widthY;
		}
		if(select2==1){//中心指定
			// With the defaults the lower limit is 0.5 + 0 + 0.1 = 0.6.
			cornerRmin=toolR+hosei+kxy;//ーー中心指定：余裕
		}else if(select2==2){//外側基準
			cornerRmin = 0;//外側基準90度角
		}
		if(select1 == 1){
			cornerRmax = width-depth*Math.tan(angle*Math.PI/180.0);
		}else if(select1 == 2){
			// With r and depth both 50 the limit is 95 - 50 + 0 = 45; a depth above r gives NaN,
			// so every comparison fails and the field is cleared.
			cornerRmax = width-r+Math.sqrt(r*r - depth*depth);
		}
		try {
			DecimalFormat dformat = new DecimalFormat("###0.0##", new DecimalFormatSymbols(Locale.US));
			double angl=Double.parseDouble(textField.getText());
			// The rounded value is compared, so 0.5996 prints as 0.6 and passes a lower limit of
			// 0.6.
			if ((Double.parseDouble(dformat.format(angl)) >= cornerRmin) &&
					(Double.parseDouble(dformat.format(angl)) <= cornerRmax)) {
				textField.setText(dformat.format(angl));
			} else if (cornerRmin > cornerRmax) {
				textField.setText("");
			} else {
				textField.setText("");
			}
		} catch (NumberFormatException numberFormatException) {
			textField.setText("");
		}
	}
}
