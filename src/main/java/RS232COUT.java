/*
 * Opens a serial port with the settings given to rs232cOpen and shows a small always-on-top
 * dialog; on success the 出力開始 button appears and the text passed in is kept in ncstr. Releasing
 * the mouse on that button writes the text one character at a time, skipping ';' and '%', ends
 * with a single '%', then closes the stream and port. port, outstream and ncstr are shared between
 * these steps, and on an opening error only a message label is shown, so no send can start.
 */
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;

import java.awt.FlowLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

//********************* NCデータのRS232C出力(送信用のポートです) ********************
final class RS232COUT {

	private JDialog dummyDDD; 
	/**
	 * This initializer runs before the constructor body, so dummyDDD is still null here and the
	 * dialog is created without an owner window.
	 */
	public  JDialog RS232Coutdialog = new JDialog(dummyDDD, "RS232C OUT");
	public  JButton RS232Coutb1;
	public  JLabel RS232CoutLa;
	public SerialPort port;
	public OutputStream outstream;
	private String ncstr = null;
        

//******************************************************************************
//******************************* メソッド       *******************************
//******************************************************************************	
	public RS232COUT(){

		dummyDDD = new JDialog();
		RS232Coutb1 = new JButton("出力開始");	
		RS232CoutLa = new JLabel("出 力 中");
		RS232Coutdialog.add(RS232Coutb1);
		RS232Coutdialog.add(RS232CoutLa);
		RS232Coutdialog.setBounds(600, 360, 160, 80); 
		RS232Coutdialog.setResizable(false);
		RS232Coutdialog.setLayout( new FlowLayout( FlowLayout.CENTER, 0, 15 ) );
		RS232Coutdialog.setAlwaysOnTop(true); 		
		// Closing the dialog releases the stream and port even when nothing was sent, so the port
		// can be opened again.
		RS232Coutdialog.addWindowListener(new WindowAdapter() {
			public void windowClosing( WindowEvent event ) {
				try {
					if(outstream != null) { outstream.close(); }
					if(port != null) { port.close(); }
					RS232Coutdialog.setVisible(false);
				} catch( IOException e ) { System.out.println(e.getMessage()); }	
			}
		});
		
		RS232Coutb1.setToolTipText("NCﾌﾟﾛｸﾞﾗﾑ出力");
		port = null; outstream = null;
		
		RS232Coutb1.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent event) { // クリックイベント
			//クリックすると発生 (マウスを押して離すと)
			} // end_method:mouseClicked(MouseEvent)

			public void mousePressed(MouseEvent event) { // 押下イベント
			} // end_method:mousePressed(MouseEvent)

			// Sending runs on mouse release rather than on an action event; the button is hidden
			// first so it cannot start a second send.
			public void mouseReleased(MouseEvent event) { // 解放イベント
				RS232Coutb1.setVisible(false);
				RS232Coutdialog.setVisible(false);
				RS232CoutLa.setText("出 力 中");
				RS232CoutLa.setVisible(true);
				RS232Coutdialog.setVisible(true);
				rs232cOut(ncstr );
				try {
					if(outstream != null) { outstream.close(); }
					if(port != null) { port.close(); }
				} catch( IOException e ) { System.out.println(e.getMessage()); }	
			}
			public void mouseEntered(MouseEvent event) {}
			public void mouseExited(MouseEvent event) {}
		});
	}
        
        public final void rs232cOpen( 
			final String s,final int bautrate, final int timeout,
			final int databit,final int stopbit,final int parity, 
			final int flow1,final int flow2, final String ss) {
		
		try{
			CommPortIdentifier portIdentifier 
			     = CommPortIdentifier.getPortIdentifier(s);
			// The timeout is how long open waits, in milliseconds, for the port to become free;
			// with the default 20000 that is 20 seconds before PortInUseException.
			port = (SerialPort)portIdentifier.open( "SimpleRP", timeout);
			port.setSerialPortParams( bautrate, databit, stopbit, parity);
			port.setFlowControlMode( flow1|flow2 );

			// Hiding and re-showing the dialog shows the button and hides the label; ncstr is set
			// only after every port setting has succeeded.
			RS232Coutdialog.setVisible(false);
			RS232Coutb1.setVisible(true);
			RS232CoutLa.setVisible(false);
			RS232Coutdialog.setVisible(true);
			ncstr = ss;
			
		} catch( NoSuchPortException e ) { 
			RS232Coutb1.setVisible(false);
			RS232Coutdialog.setVisible(false);
			RS232CoutLa.setText(s +" can't be found.");
			RS232CoutLa.setVisible(true);
			RS232Coutdialog.setVisible(true);
		} catch( PortInUseException e ) { 
			RS232Coutb1.setVisible(false);
			RS232Coutdialog.setVisible(false);
			RS232CoutLa.setText(s +" is owned.");
			RS232CoutLa.setVisible(true);
			RS232Coutdialog.setVisible(true);
		} catch( Exception e ) { 
			RS232Coutb1.setVisible(false);
			RS232Coutdialog.setVisible(false);
			RS232CoutLa.setText("Error");
			RS232CoutLa.setVisible(true);
			RS232Coutdialog.setVisible(true);
			System.out.println(e.getMessage());
		}
	}
        
        public final void rs232cOut(final String str){

		try	{
			port.notifyOnDataAvailable(true);
			outstream = port.getOutputStream();
	
			// ';' と '%' を除いて送信
			for(int i = 0; i < str.length(); i++){
				char c = str.charAt(i);
				// For example "%\nO100;\n%" is sent as "\nO100\n" followed by the closing '%'.
				// Only the low byte of each char goes out, since OutputStream.write takes an int
				// and writes one byte.
				if( c != ';' && c != '%'){
					System.out.print(c);
					outstream.write(c);
					outstream.flush();
				}
			}
			outstream.write('%');	// end
			outstream.flush();
		
			RS232CoutLa.setVisible(false);
			RS232CoutLa.setText("出力完了");
			RS232CoutLa.setVisible(true);

		} catch( IOException e ) { 
			RS232Coutb1.setVisible(false);
			RS232Coutdialog.setVisible(false);
			RS232CoutLa.setText("Error");
			RS232CoutLa.setVisible(true);
			RS232Coutdialog.setVisible(true);
			System.out.println(e.getMessage());
		} finally {
			try {
				outstream.close();
				port.close();
				port = null;
			} catch( IOException e ) { } 
		}
	}
}
