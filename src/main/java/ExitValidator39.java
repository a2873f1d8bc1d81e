/*
 * Checks a whole count typed into a Swing text field on Enter, focus gain and focus loss, keeping
 * it only between 17 and 60 inclusive. Other text is cleared, and focus gain validates before
 * selecting everything.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

// 孔数 17から
class ExitValidator39 extends FocusAdapter implements ActionListener {
	public ExitValidator39() {
	    super();
	}
	  
  // テキストフィールド上でエンターキーを押した場合のアクション
	  public void actionPerformed(ActionEvent event) {validate((JTextField) event.getSource());}
	  // フィールドがフォーカス失った場合のアクション
	  public void focusLost(FocusEvent event) {validate((JTextField) event.getSource());
	  }
	  // フィールドがフォーカスを得た場合のアクション
	  public void focusGained(FocusEvent event) {validate((JTextField) event.getSource());	      
	      JTextField obj=(JTextField) event.getSource();
          obj.selectAll();
	  }
  // テキストの値検証
	  private void validate(JTextField textField) {
	    try {
	      int count = Integer.parseInt(textField.getText());
	      // 17 and 60 are kept, 16 and 61 are cleared, and 017 is rewritten as 17.
	      if (count < 17||count > 60) {
	        textField.setText("");
	      }else {
	    	  textField.setText(Integer.toString(count));
		  }
	    }catch (NumberFormatException numberFormatException) {
	      textField.setText("");
	    }
	  }
}
