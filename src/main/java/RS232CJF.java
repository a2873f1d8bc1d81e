/*
 * Builds the RS232C settings window: eight labelled drop-down lists, a send/receive radio pair and
 * three buttons, stacked through nested panels. The 設定完了 listener turns the current selections
 * into numeric port parameters and hands them either to rs232cOut together with the text of inin,
 * or to rs232cIn together with a line-ending index, depending on which radio button is selected.
 * Reset restores the same default indices the constructor sets, and the help button opens one help
 * window at a time, tracked through the static flag DIALOGCH.rs232cHCH. inin has to be assigned
 * before 設定完了 is pressed.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

//**************************** RS232CJF： RS232C 条件画面 **************************
final class RS232CJF extends JFrame {

	//********** パネル (ラベルなど) **********
	private JLabel TimeOutLabel  = new JLabel("・タイム  アウト  ：  "),
		       ComPortLabel  = new JLabel("・ポ ー ト 番 号    ：  "),
		       BautRateLabel = new JLabel("・通   信   速   度   ：  "),
		       ParityLabel   = new JLabel("・パ   リ   テ   ィ   ：  "),
		       DataBitLabel  = new JLabel("・データ ビット   ：  "),
		       StopBitLabel  = new JLabel("・ストップビット：  "),
		       FlowLabel     = new JLabel("・フ ロ ー 制 御    ：  "),
		       kaigyouLabel  = new JLabel("・改  行 コ ー ド   ：  ");
	
	//********** コンボボックス (DropDown List) **********
	public JComboBox<String> ComPortChoice  = new JComboBox<String>(),
			 BautRateChoice = new JComboBox<String>(),
			 TimeOutChoice  = new JComboBox<String>(),
			 ParityChoice   = new JComboBox<String>(),
			 DataBitChoice  = new JComboBox<String>(),
			 StopBitChoice  = new JComboBox<String>(),
			 FlowChoice     = new JComboBox<String>(),
			 kaigyouChoice  = new JComboBox<String>();
	
	//********** ボタン  **********
	private ButtonGroup cbgRS232C = new ButtonGroup();	// ラジオボタン
	/**
	 * The send button starts selected; once both are in cbgRS232C, selecting one clears the other,
	 * and their listeners switch the line-ending list on or off.
	 */
	public JRadioButton RS232Crb1 = new JRadioButton ("送　信",true),
		            RS232Crb2 = new JRadioButton("受　信");
	
	public JButton RS232Cb1 = new JButton("設定完了");
	private JButton RS232Cb2 = new JButton("  RESET  ");
	private JButton RS232Cb3 = new JButton( " HELP ");
	
	/**
	 * Both port objects are created with the frame and the same instances are used on every 設定完了
	 * click.
	 */
	public RS232CIN rs232cIn   = new RS232CIN();
	public RS232COUT rs232cOut = new RS232COUT();
	
	//********** コンテナ **********
	private JPanel RS232Cp001 = new JPanel(new GridLayout(2,1,0,10)), 
		       RS232Cp01  = new JPanel(new GridLayout(9,1,0,8)),	  
	 	       RS232Cp0  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),
		       RS232Cp1  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),
		       RS232Cp2  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),	
		       RS232Cp3  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),
		       RS232Cp4  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),	
		       RS232Cp5  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),
		       RS232Cp6  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),	
		       RS232Cp7  = new JPanel(new FlowLayout(FlowLayout.LEFT,1,0)),
		       RS232Cp8  = new JPanel(new FlowLayout(FlowLayout.CENTER,15,0)),
		       RS232Cp9  = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));

	/**
	 * Replaced with a new window on each help click that passes the DIALOGCH.rs232cHCH check.
	 */
	public RS232CHelpJF rs232cHJF;
	/**
	 * Must be set by the owner of this frame before 設定完了 is pressed: the send path reads its whole
	 * text and the receive path hands the object itself to rs232cIn.
	 */
	public HighlightCursorTextArea inin;
        
//********************************************************************************

//************************ RS232Cパネル (表示順序など)   *************************	
	public RS232CJF() {

//********** コンテナ位置・大きさ **********
		ComPortChoice.setPreferredSize(new Dimension(68,20));
		BautRateChoice.setPreferredSize(new Dimension(68,20));
		TimeOutChoice.setPreferredSize(new Dimension(68,20));
		ParityChoice.setPreferredSize(new Dimension(68,20));
		// The data and stop bit lists hold one-character items, so they get a narrower width; the
		// line-ending list is widest for its longer labels.
		DataBitChoice.setPreferredSize(new Dimension(42,20));
		StopBitChoice.setPreferredSize(new Dimension(42,20));
		FlowChoice.setPreferredSize(new Dimension(89,20));
		kaigyouChoice.setPreferredSize(new Dimension(140,20));
	
//********** ボタン・ワークエリア **********
	       	RS232Cb1.setToolTipText("設定確定、送受信開始");
		RS232Cb2.setToolTipText("ﾘｾｯﾄ");
		RS232Cb3.setToolTipText("ﾍﾙﾌﾟ");
		
		ComPortChoice.addItem("COM1");
		ComPortChoice.addItem("COM2");
		ComPortChoice.addItem("COM3");
		ComPortChoice.addItem("COM4");
	       
		BautRateChoice.addItem("9600");
		BautRateChoice.addItem("4800");
		BautRateChoice.addItem("2400");
		BautRateChoice.addItem("1200");
		BautRateChoice.addItem("600");
		BautRateChoice.addItem("300");
		
		TimeOutChoice.addItem("1000");
		TimeOutChoice.addItem("5000");
		TimeOutChoice.addItem("10000");
		TimeOutChoice.addItem("15000");
		TimeOutChoice.addItem("20000");
		
		ParityChoice.addItem("NONE");
		ParityChoice.addItem("奇 数");	// *奇数は全角
		ParityChoice.addItem("偶 数");
		
	    	DataBitChoice.addItem("7");
		DataBitChoice.addItem("8");
		StopBitChoice.addItem("1");
		StopBitChoice.addItem("2");
		
		FlowChoice.addItem("NONE");
		FlowChoice.addItem("RTSCTS");
		FlowChoice.addItem("XONXOFF");
		
		// The listener maps this list by position, not by text: items 0 to 3 in this order become
		// kaigyou 0 to 3.
		kaigyouChoice.addItem("LF+CR+CR (\\n \\r \\r)");
		kaigyouChoice.addItem("LF (\\n)");
		kaigyouChoice.addItem("CR+LF (\\r \\n)");
		kaigyouChoice.addItem("CR (\\r)");
		
		// Disabled at start because the send radio button is selected first and only the receive
		// path passes a line-ending value.
		kaigyouChoice.setEnabled(false);

	//********** ComboBox 初期値 **********
		ComPortChoice.setSelectedIndex(0);	
		// Defaults by index: COM1, 4800 baud, timeout 20000, even parity (偶 数), 7 data bits, 2
		// stop bits, XONXOFF flow control and the first line-ending item; the reset listener
		// repeats the same indices, so change both together.
		BautRateChoice.setSelectedIndex(1);	
		TimeOutChoice.setSelectedIndex(4);
		ParityChoice.setSelectedIndex(2);
		DataBitChoice.setSelectedIndex(0);
		StopBitChoice.setSelectedIndex(1);
		FlowChoice.setSelectedIndex(2);
		kaigyouChoice.setSelectedIndex(0);
	
	//********** コンテナ  **********
	        RS232Cp0.add(ComPortLabel);
		RS232Cp0.add(ComPortChoice);
		RS232Cp1.add(BautRateLabel);
		RS232Cp1.add(BautRateChoice);
		RS232Cp2.add(TimeOutLabel);
		RS232Cp2.add(TimeOutChoice);
		RS232Cp3.add(ParityLabel);
		RS232Cp3.add(ParityChoice);
		RS232Cp4.add(DataBitLabel);
		RS232Cp4.add(DataBitChoice);
		RS232Cp5.add(StopBitLabel);
		RS232Cp5.add(StopBitChoice);
		RS232Cp6.add(FlowLabel);
		RS232Cp6.add(FlowChoice);
		RS232Cp7.add(kaigyouLabel);
		RS232Cp7.add(kaigyouChoice);
	
	//********** ラジオボタン **********
		cbgRS232C.add(RS232Crb1);
		cbgRS232C.add(RS232Crb2);
		RS232Cp8.add(RS232Crb1);
		RS232Cp8.add(RS232Crb2);	
		
	//********** ボタン **********
		RS232Cp9.add(RS232Cb1);
		RS232Cp9.add(RS232Cb2);
		RS232Cp9.add(RS232Cb3);
		
	//********** コンテナパネル **********
		RS232Cp01.add(RS232Cp0);	
		RS232Cp01.add(RS232Cp1);
		RS232Cp01.add(RS232Cp2);
		RS232Cp01.add(RS232Cp3);
		RS232Cp01.add(RS232Cp4);
		RS232Cp01.add(RS232Cp5);
		RS232Cp01.add(RS232Cp6);
		RS232Cp01.add(RS232Cp7);
		RS232Cp01.add(RS232Cp8);
		RS232Cp001.add(RS232Cp01);
		RS232Cp001.add(RS232Cp9);
		
//********** 画面操作 **********
		setTitle("RS232C通信条件の設定");
		setLayout(new FlowLayout(FlowLayout.CENTER, 1000, 20));		
		add(RS232Cp001);	
			
		// Fills rs232cIn's dialog with its button and label from this constructor; RS232COUT fills
		// its own dialog in its constructor.
		rs232cIn.RS232Cindialog.add(rs232cIn.RS232Cinb1);
		rs232cIn.RS232Cindialog.add(rs232cIn.RS232CinLa);
		
//******************************************************************************
//*************************** ラジオボタン (イベント)   *************************
//******************************************************************************
		RS232Crb1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				kaigyouChoice.setEnabled(false);
			}
		});
		
		RS232Crb2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				kaigyouChoice.setEnabled(true);
			}
		});
             
//*****************************************************************************
//**************************** 実行ボタン (イベント)   ************************		
		RS232Cb1.addActionListener(new ActionListener() {
		  	
			// These fields belong to the listener object and survive between clicks; a selection
			// that matches none of the string tests below leaves the value from the previous
			// click, or this initial value on the first one.
			String com = "COM1"; int bautrate = 9600, timeout = 1000; 
			int databit = 7, stopbit = 1, parity = 0;
			int flow1 = 0, flow2 = 0;
			int kaigyou = 1;

			public void actionPerformed(ActionEvent event) {
				// ---------- スーパークラスからサブクラスへの変換 ----------

				com = (String)ComPortChoice.getSelectedItem();

				// The baud rate and timeout items are fixed digit strings, so parsing them yields
				// plain ints; the default item "20000" becomes timeout 20000.
				bautrate  = Integer.parseInt((String)BautRateChoice.getSelectedItem());			
				timeout  = Integer.parseInt((String)TimeOutChoice.getSelectedItem());
				
				if( DataBitChoice.getSelectedItem().equals("7")) { databit = 7; }
				else if( DataBitChoice.getSelectedItem().equals("8")) { databit = 8; }
				
				if( StopBitChoice.getSelectedItem().equals("1")) { stopbit = 1; }
				else if( StopBitChoice.getSelectedItem().equals("2")) { stopbit = 2; }

				// The parity tests need the exact item text including the full-width space, so
				// editing an item here or in the list alone breaks the match. The codes 0, 1 and 2
				// are the none, odd and even values of gnu.io SerialPort.
				if( ParityChoice.getSelectedItem().equals("NONE")) { parity = 0; }
				else if( ParityChoice.getSelectedItem().equals("奇 数")) { parity = 1; }
				else if( ParityChoice.getSelectedItem().equals("偶 数")) { parity = 2; }
							
				// rs232cOut ORs flow1 and flow2 into one flow-control mode: RTSCTS gives 1|2 = 3
				// and XONXOFF gives 4|8 = 12, the gnu.io input and output bits for each kind.
				if( FlowChoice.getSelectedItem().equals("NONE")) { flow1 = 0; flow2 = 0; }
				else if( FlowChoice.getSelectedItem().equals("RTSCTS")) { flow1 = 1; flow2 = 2; }
				else if( FlowChoice.getSelectedItem().equals("XONXOFF")) { flow1 = 4;  flow2 = 8; }
 
				// Read by index even while the list is disabled; the value only reaches the
				// receive path.
				if( kaigyouChoice.getSelectedIndex() == 0) { kaigyou = 0; }
				else if( kaigyouChoice.getSelectedIndex() == 1) { kaigyou = 1; }
				else if( kaigyouChoice.getSelectedIndex() == 2) { kaigyou = 2; }
				else if( kaigyouChoice.getSelectedIndex() == 3) { kaigyou = 3; }
				
				// The button group keeps one radio button selected, so one of the two branches
				// runs. Send passes the current text as a single String; receive first gives
				// rs232cIn the inin object and then opens the port with the line-ending code.
				if(RS232Crb1.isSelected()) {
					rs232cOut.rs232cOpen(com,bautrate,timeout,databit,stopbit,
								parity,flow1,flow2,inin.getText());
				} else if(RS232Crb2.isSelected()) {
					rs232cIn.ncta = inin;
					rs232cIn.rs232cOpen(com,bautrate,timeout,databit,stopbit,
								parity,flow1,flow2,kaigyou);
				}
			}
		});
		
//*****************************************************************************
//*************************** ﾘｾｯﾄﾎﾞﾀﾝ (イベント)   **************************		
		RS232Cb2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// Also selects the send button and disables the line-ending list by hand, because
				// setSelected does not fire the send button's action listener.
				RS232Crb1.setSelected(true);
				ComPortChoice.setSelectedIndex(0);
				BautRateChoice.setSelectedIndex(1);
				TimeOutChoice.setSelectedIndex(4);
				ParityChoice.setSelectedIndex(2);
				DataBitChoice.setSelectedIndex(0);
				StopBitChoice.setSelectedIndex(1);
				FlowChoice.setSelectedIndex(2);
				kaigyouChoice.setSelectedIndex(0);
				kaigyouChoice.setEnabled(false);
			}
		});

//*****************************************************************************
//*************************** HELPﾎﾞﾀﾝ (イベント)   **************************		
		RS232Cb3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent event) {
				// The flag blocks a second help window while one is open; it is set after showing
				// the window and cleared only in windowClosing below.
				if(!DIALOGCH.rs232cHCH) {
					rs232cHJF = new RS232CHelpJF();
					rs232cHJF.setBounds(680, 30,520, 633); 
					rs232cHJF.setResizable(false);
					rs232cHJF.setAlwaysOnTop(true);
					rs232cHJF.setVisible(true);				
					DIALOGCH.rs232cHCH = true;			
					rs232cHJF.addWindowListener(new WindowAdapter() {
						// Closing hides and disposes the window, then clears the flag so the next
						// help click creates a new one.
						public void windowClosing( WindowEvent event ) {
							rs232cHJF.setVisible(false);
							rs232cHJF.dispose(); 	
							DIALOGCH.rs232cHCH = false;
						}
					});
				}
			}
		});
	}
}
