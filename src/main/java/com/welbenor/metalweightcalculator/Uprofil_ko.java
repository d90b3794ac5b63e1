package com.welbenor.metalweightcalculator;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Activity for U profile weights. It computes piece and total weight from the sizes or from a
 * length, and length from a weight. It keeps the last result in the entry fields for saving and
 * sharing.
 */
public class Uprofil_ko extends com.actionbarsherlock.app.SherlockActivity {
    HistoryStore historyStore;
    EditText editA;
    EditText editB;
    EditText editCount;
    EditText editL;
    EditText editPrice;
    EditText editS;
    EditText editT;
    EditText editWeight;
    String entryDate;
    String entryDetails;
    String entryType;
    int one;
    int spareFlag;
    int spareIndex;
    int savedIndex;
    Calendar calendar;
    String costLine;
    String dateText;
    String note;
    /**
     * Like the other factor fields, this is 0.0 until it is assigned. Weight results are then 0,
     * and the reverse calculations divide by zero.
     */
    double pieceFactor;
    String pieceLine;
    String totalLine;
    Date now;
    SharedPreferences prefs;
    String prefsName;
    double perMeterFactor;
    private Button calcButton;
    private RadioGroup chGroup;
    DateFormat dateFormat;
    String label;
    String lengthUnit;
    private TextView lengthBox;
    String sizeText;
    /**
     * Used squared, because it scales both sides of a cross-section.
     */
    double unitFactor;
    View uzunlukView;
    double weightFactor;
    String weightUnit;
    TextView resultText;
    TextView resultText2;
    TableRow tableRow1;
    TableRow tableRow112;
    TableRow tableRow12;
    TableRow tableRow13;
    TableRow tableRow2;
    TableRow tableRow21;
    TableRow tableRow3;
    TableRow tableRow4;
    TableRow tableRowTur;
    View.OnClickListener tbrListener;
    TextView tvKgLvPrice;
    TextView textResultKg1;
    TextView textResultLe1;
    TextView textResultKg2;
    TextView textResultLe2;
    LinearLayout resultLine2;
    LinearLayout resultLine1;
    LinearLayout resultLine3;
    TextView thickness1;
    TextView thickness2;
    TextView thickness3;
    TextView ozWeightShow;
    TextView result1Text1;
    TextView result2Text1;
    TextView grcmLbftText;
    TextView totalPrice;
    TextView totalWeight;
    TextView totalWeight2;
    double density;
    LinearLayout standardSpinLayout;
    String thicknessUnit;

    public Uprofil_ko() {
        super();
        this.historyStore = new HistoryStore(this);
        this.entryDate = null;
        this.entryDetails = null;
        this.pieceLine = null;
        this.totalLine = null;
        this.entryType = null;
        this.costLine = null;
        this.note = "";
        this.one = 1;
        this.spareFlag = 1;
        // Name of the SharedPreferences file that onCreate reads for the "fav_metal", "last_val"
        // and "last_val6" selections.
        this.prefsName = "spinner_value";
        this.savedIndex = 0;
        this.spareIndex = 0;
        this.tbrListener = new TbrClickListener(this);
        this.calendar = Calendar.getInstance();
        this.now = this.calendar.getTime();
        this.dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
        // The date text is formatted here and again at each calculation, so an entry saved or
        // shared carries the time of its calculation.
        this.dateText = this.dateFormat.format(this.now);
    }
    
    /**
     * Builds the loan amount dialog. The OK and cancel handling live in listeners that hold the
     * dialog, and for OK also the edit field.
     */
    final void showLoanDialog() {
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        // requestWindowFeature must come before
        // setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loan_amt_dialog);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final TextView textView = (TextView)window.findViewById(R.id.dialogtitle);
        final EditText loanAmtEditText = (EditText)window.findViewById(R.id.editLoanAmt);
        final Button button = (Button)window.findViewById(R.id.dialog_positive);
        button.setText(R.string.btn_ok);
        button.setOnClickListener(new LoanOkListener(this, dialog, loanAmtEditText));
        final Button button2 = (Button)window.findViewById(R.id.dialog_negative);
        button2.setText(R.string.btn_cancel);
        button2.setOnClickListener(new LoanCancelListener(this, dialog));
        dialog.show();
    }
    
    /**
     * Computes the piece weight from the four section sizes and the length, then the total weight
     * and cost, depending on which of count and price are filled. The A, B, T and S checks use the
     * raw text length, so whitespace passes them and only fails in parsing; L is trimmed. In every
     * branch all parsing runs before any view or entry field is written. A malformed number
     * therefore only shows the toast and leaves the previous result and entry fields as they were.
     */
    public void calculateBySize() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editA.getText().length() == 0) {
                // Only the first empty field is marked, because the checks return on the first
                // failure. toggleSoftInput(1, 0) toggles the keyboard with the implicit-show flag,
                // so it hides the keyboard if it is already showing.
                this.editA.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            if (this.editB.getText().length() == 0) {
                this.editB.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            if (this.editT.getText().length() <= 0) {
                this.editT.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            if (this.editS.getText().length() <= 0) {
                this.editS.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            if (this.editL.getText().toString().trim().length() <= 0) {
                this.editL.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double doubleValue = Double.parseDouble(this.editA.getText().toString());
            final double doubleValue2 = Double.parseDouble(this.editB.getText().toString());
            final double doubleValue3 = Double.parseDouble(this.editT.getText().toString());
            final double doubleValue4 = Double.parseDouble(this.editS.getText().toString());
            final double doubleValue5 = Double.parseDouble(this.editL.getText().toString());
            // web part plus the two flanges
            final double n2 = doubleValue * doubleValue3 * doubleValue5 * this.unitFactor * this.unitFactor * this.density * this.pieceFactor;
            // weightFactor is applied to the web term here and to the flange term inside n4, so
            // both parts are in the same unit before they are summed.
            final double n3 = this.weightFactor * n2;
            // Each flange is counted as (B − T) × S, so the strip the web already covers is not
            // added twice. The 2.0 covers both flanges, and unitFactor appears twice because both
            // sides of the area are converted. With A=100, B=50, T=5, S=8 and every factor 1, the
            // web gives 100×5 = 500 and the flanges give 2×45×8 = 720, so the cross-section is
            // 1220 per unit length.
            final double n4 = (doubleValue2 - doubleValue3) * doubleValue4 * doubleValue5 * this.unitFactor * this.unitFactor * this.density * this.pieceFactor * this.weightFactor * 2.0;
            boolean b = this.editCount.getText().toString().trim().length() <= 0;
            boolean b2 = this.editPrice.getText().toString().trim().length() <= 0;
            // There are four cases. Neither field gives the piece weight only. Count only gives
            // piece and total weight. Price only gives the piece weight and the price of one
            // piece. Both give total weight × price. Price multiplies weight, so it is per weight
            // unit. With a piece weight of 12.2, count 10 and price 3, the total is 122.00 and the
            // cost is 366.00.
            if (b & b2) {
                final double n6 = n3 + n4;
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultLine3.setVisibility(8);
                this.resultText.setText(new DecimalFormat("0.00").format(n6));
                this.resultText2.setText(new DecimalFormat("0.000").format(n6));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                this.pieceLine = "";
                // With no count, the single piece weight goes into totalLine and pieceLine stays
                // empty. History and share output therefore show it in the total slot.
                this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n6) + " " + this.weightUnit;
                this.costLine = "";
            }
            else if (this.editCount.getText().toString().trim().length() > 0 && this.editPrice.getText().toString().trim().length() <= 0) {
                final double doubleValue6 = Double.parseDouble(this.editCount.getText().toString());
                final double n7 = n4 + n3;
                final double n8 = doubleValue6 * n7;
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultLine3.setVisibility(8);
                // "#.00" drops the leading zero below 1, so 0.5 shows as ".50". The no-count
                // branch uses "0.00" instead.
                this.resultText.setText(new DecimalFormat("#.00").format(n7));
                this.totalWeight.setText(new DecimalFormat("#.00").format(n8));
                this.resultText2.setText(new DecimalFormat("0.000").format(n7));
                this.totalWeight2.setText(new DecimalFormat("0.000").format(n8));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n7) + " " + this.weightUnit;
                this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(n8) + " " + this.weightUnit;
                this.costLine = "";
            }
            else {
                final boolean b3 = this.editCount.getText().toString().trim().length() <= 0;
                if (b3 & (this.editPrice.getText().toString().trim().length() > 0)) {
                    final double doubleValue7 = Double.parseDouble(this.editPrice.getText().toString());
                    final double n9 = n4 + n3;
                    final double n10 = doubleValue7 * n9;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(8);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("0.00").format(n9));
                    this.resultText2.setText(new DecimalFormat("0.000").format(n9));
                    // "###,###.00" adds the locale's grouping separator: 12345.6 shows as
                    // "12,345.60" in an English locale.
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(n10));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                    this.pieceLine = "";
                    this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(n9) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(n10);
                }
                else {
                    // Reached only when both count and price are filled.
                    final double doubleValue8 = Double.parseDouble(this.editCount.getText().toString());
                    final double doubleValue9 = Double.parseDouble(this.editPrice.getText().toString());
                    final double n11 = n4 + n3;
                    final double n12 = doubleValue8 * n11;
                    final double n13 = doubleValue9 * n12;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("#.00").format(n11));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(n12));
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(n13));
                    this.resultText2.setText(new DecimalFormat("0.000").format(n11));
                    this.totalWeight2.setText(new DecimalFormat("0.000").format(n12));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n11) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(n12) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(n13);
                }
            }
            // getCurrentFocus() returns null when no view has focus. This empty catch absorbs the
            // resulting exception, so a finished calculation is not turned into an error.
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex2) {
            // This catch covers every Double.parseDouble above, including count and price, because
            // all of them sit inside this try.
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    public void calculateFromWeight() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editA.getText().length() == 0) {
                this.editA.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            if (this.editWeight.getText().toString().trim().length() <= 0) {
                this.editWeight.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double doubleValue = Double.parseDouble(this.editA.getText().toString());
            // B, T and S are parsed without the empty checks given to A and the weight. An empty
            // one therefore ends in the NumberFormatException toast rather than a field error.
            final double doubleValue2 = Double.parseDouble(this.editB.getText().toString());
            final double doubleValue3 = Double.parseDouble(this.editWeight.getText().toString());
            final double doubleValue4 = Double.parseDouble(this.editT.getText().toString());
            final double doubleValue5 = Double.parseDouble(this.editS.getText().toString());
            // With a count, totalLine holds the piece length and costLine the total length. Those
            // history and share slots then carry lengths, not weights or cost. pieceLine is a
            // single space, not empty.
            if (this.editCount.getText().toString().trim().length() > 0) {
                final double doubleValue6 = Double.parseDouble(this.editCount.getText().toString());
                final double n = doubleValue3 * this.perMeterFactor;
                // This is the same cross-section as in calculateBySize, two (B − T) × S flanges
                // plus A × T, in squared converted units. Density and weightFactor are not used in
                // this method.
                final double n2 = (doubleValue2 - doubleValue4) * doubleValue5 * this.unitFactor * this.unitFactor * 2.0 + doubleValue * doubleValue4 * this.unitFactor * this.unitFactor;
                // Length is weight × perMeterFactor divided by area × pieceFactor, and the next
                // line divides it by 100. If the area or pieceFactor is zero, the double division
                // gives Infinity or NaN instead of throwing, and DecimalFormat prints the infinity
                // or NaN symbol.
                final double n3 = n / (n2 * this.pieceFactor);
                final double n4 = n3 / 100.0;
                final double n5 = n4 * doubleValue6;
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(0);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultText.setText(new DecimalFormat("0.00").format(n4));
                this.totalWeight.setText(new DecimalFormat("0.00").format(n5));
                this.resultText2.setText(new DecimalFormat("0.00").format(n4));
                this.totalWeight2.setText(new DecimalFormat("0.00").format(n5));
                this.entryType = this.getString(R.string.channel) + " " + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(n4) + this.lengthUnit;
                this.costLine = this.getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(n5) + this.lengthUnit;
            }
            else {
                final double n6 = doubleValue3 * this.perMeterFactor;
                final double n7 = (doubleValue2 - doubleValue4) * doubleValue5 * this.unitFactor * this.unitFactor * 2.0 + doubleValue * doubleValue4 * this.unitFactor * this.unitFactor;
                final double n8 = n6 / (n7 * this.pieceFactor);
                final double n9 = n8 / 100.0;
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(8);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultText.setText(new DecimalFormat("0.00").format(n9));
                this.resultText2.setText(new DecimalFormat("0.00").format(n9));
                this.entryType = this.getString(R.string.channel) + " " + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(n9) + this.lengthUnit;
                this.costLine = "";
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex2) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Weight from the length alone is pieceFactor × length × density. A price entered without a
     * count is ignored here, since the empty-count branch never reads it. The empty check on L
     * uses the raw text length, so whitespace passes it and fails in parsing.
     */
    public void calculateByLength() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editL.getText().length() == 0) {
                this.editL.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double doubleValue = Double.parseDouble(this.editL.getText().toString());
            if (this.editCount.getText().toString().trim().length() <= 0) {
                final double n2 = this.pieceFactor * doubleValue * this.density;
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultLine3.setVisibility(8);
                this.resultText.setText(new DecimalFormat("#.00").format(n2));
                this.resultText2.setText(new DecimalFormat("#.000").format(n2));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                // sizeText is stored as is, so it is null here if it was never assigned.
                this.entryDetails = this.sizeText;
                this.pieceLine = "";
                this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n2) + " " + this.weightUnit;
                this.costLine = "";
            }
            else {
                final boolean b = this.editCount.getText().toString().trim().length() > 0;
                if (b & (this.editPrice.getText().toString().trim().length() <= 0)) {
                    final double doubleValue2 = Double.parseDouble(this.editCount.getText().toString());
                    final double n3 = doubleValue * this.pieceFactor * this.density;
                    final double n4 = doubleValue2 * n3;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(8);
                    this.resultText.setText(new DecimalFormat("#.00").format(n3));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(n4));
                    this.resultText2.setText(new DecimalFormat("#.000").format(n3));
                    this.totalWeight2.setText(new DecimalFormat("#.000").format(n4));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.sizeText;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n3) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(n4) + " " + this.weightUnit;
                    this.costLine = "";
                }
                else {
                    final double doubleValue3 = Double.parseDouble(this.editCount.getText().toString());
                    final double doubleValue4 = Double.parseDouble(this.editPrice.getText().toString());
                    final double n5 = doubleValue * this.pieceFactor * this.density;
                    final double n6 = doubleValue3 * n5;
                    final double n7 = doubleValue4 * n6;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("#.00").format(n5));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(n6));
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(n7));
                    this.resultText2.setText(new DecimalFormat("#.000").format(n5));
                    this.totalWeight2.setText(new DecimalFormat("#.000").format(n6));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.sizeText;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(n5) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(n6) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(n7);
                }
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex2) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Length from weight is weight / (pieceFactor × density), the inverse of calculateByLength. A
     * pieceFactor of 0.0 gives Infinity, which is printed as the infinity symbol.
     */
    public void calculateByWeightPerUnit() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editWeight.getText().toString().trim().length() <= 0) {
                this.editWeight.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double doubleValue = Double.parseDouble(this.editWeight.getText().toString());
            if (this.editCount.getText().toString().trim().length() > 0) {
                final double doubleValue2 = Double.parseDouble(this.editCount.getText().toString());
                final double n = doubleValue / (this.pieceFactor * this.density);
                final double n2 = doubleValue2 * n;
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(0);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultText.setText(new DecimalFormat("0.00").format(n));
                this.totalWeight.setText(new DecimalFormat("0.00").format(n2));
                this.resultText2.setText(new DecimalFormat("0.00").format(n));
                this.totalWeight2.setText(new DecimalFormat("0.00").format(n2));
                this.entryType = this.getString(R.string.channel) + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                // If sizeText is still null, the concatenation turns it into the text "null" inside
                // the details.
                this.entryDetails = this.sizeText + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(n) + this.lengthUnit;
                this.costLine = this.getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(n2) + this.lengthUnit;
            }
            else {
                final double n3 = doubleValue / (this.pieceFactor * this.density);
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(8);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultText.setText(new DecimalFormat("0.00").format(n3));
                this.resultText2.setText(new DecimalFormat("0.00").format(n3));
                this.entryType = this.getString(R.string.channel) + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.sizeText + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(n3) + this.lengthUnit;
                this.costLine = "";
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex2) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onBackPressed() {
        this.finish();
        // overridePendingTransition has to follow finish() to replace the exit animation of this
        // finish.
        this.overridePendingTransition(R.anim.back_out, R.anim.back_in);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.u_h_profiles_eu);
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(R.id.LinearLayout0002);
        final Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        linearLayout.setOnTouchListener(new LayoutTouchListener(this, loadAnimation2, loadAnimation));
        final Spinner spinner = (Spinner)this.findViewById(R.id.spinnermetaltypes);
        final ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this, R.array.metaltypes, R.layout.metaltypes_spin_style);
        final Spinner spinner2 = (Spinner)this.findViewById(R.id.spinner_standard);
        final ArrayAdapter<CharSequence> createFromResource3 = ArrayAdapter.createFromResource(this, R.array.uprofile_standard_ko, R.layout.metaltypes_spin_style);
        final Spinner spinner3 = (Spinner)this.findViewById(R.id.spinnerl);
        final ArrayAdapter<CharSequence> createFromResource4 = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource5 = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.slay2);
        final Spinner spinner4 = (Spinner)this.findViewById(R.id.spinner_ozel_tur);
        final ArrayAdapter<CharSequence> createFromResource6 = ArrayAdapter.createFromResource(this, R.array.ko_c_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource7 = ArrayAdapter.createFromResource(this, R.array.jis_c_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource8 = ArrayAdapter.createFromResource(this, R.array.upn_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource9 = ArrayAdapter.createFromResource(this, R.array.upe_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource10 = ArrayAdapter.createFromResource(this, R.array.profile_steel_pfc_bs4, R.layout.slay2);
        final ArrayAdapter<CharSequence> createFromResource11 = ArrayAdapter.createFromResource(this, R.array.profile_steel_ch_bs4, R.layout.slay2);
        final RadioButton radioButton = (RadioButton)this.findViewById(R.id.bay);
        View parent = this.getWindow().findViewById(android.R.id.title);
        parent = (View) parent.getParent();
        // The background is set on the parent of the title view, so it fills the whole title bar
        // area, not just the text.
        parent.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.titlebar_background));
        ((MyApp)this.getApplication()).getTracker(TrackerName.GLOBAL_TRACKER).send(new HitBuilders.AppViewBuilder().build());
        final AdView adView = (AdView)this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        if (adView != null) {
            adView.pause();
        }
        if (adView != null) {
            adView.resume();
        }
        if (adView != null) {
            adView.destroy();
        }
        this.calcButton = (Button)this.findViewById(R.id.btnbch);
        this.chGroup = (RadioGroup)this.findViewById(R.id.ch);
        final ImageView imageView = (ImageView)this.findViewById(R.id.imageView1);
        this.editA = (EditText)this.findViewById(R.id.u_a_line);
        this.editB = (EditText)this.findViewById(R.id.u_b_line);
        this.editT = (EditText)this.findViewById(R.id.t_l_line);
        this.editS = (EditText)this.findViewById(R.id.s_l_line);
        this.editL = (EditText)this.findViewById(R.id.u_l_line);
        this.editWeight = (EditText)this.findViewById(R.id.u_l_agirlik);
        this.editCount = (EditText)this.findViewById(R.id.adet);
        this.editPrice = (EditText)this.findViewById(R.id.edtkgfiyat);
        this.resultText = (TextView)this.findViewById(R.id.u_result);
        this.resultText2 = (TextView)this.findViewById(R.id.u_result2);
        this.totalWeight = (TextView)this.findViewById(R.id.tvtotalweight);
        this.totalWeight2 = (TextView)this.findViewById(R.id.tvtotalweight2);
        this.totalPrice = (TextView)this.findViewById(R.id.tvtotalprice);
        this.ozWeightShow = (TextView)this.findViewById(R.id.ozweightshow);
        this.tableRow1 = (TableRow)this.findViewById(R.id.tableRow1);
        this.tableRow112 = (TableRow)this.findViewById(R.id.tableRow112);
        this.tableRow12 = (TableRow)this.findViewById(R.id.tableRow12);
        this.tableRow13 = (TableRow)this.findViewById(R.id.tableRow13);
        this.tableRowTur = (TableRow)this.findViewById(R.id.tableRowtur);
        this.tableRow2 = (TableRow)this.findViewById(R.id.tableRow2);
        this.tableRow21 = (TableRow)this.findViewById(R.id.tableRow21);
        this.tableRow3 = (TableRow)this.findViewById(R.id.TableRow3);
        this.tableRow4 = (TableRow)this.findViewById(R.id.TableRow4);
        this.lengthBox = (TextView)this.findViewById(R.id.uzunlukkutusu);
        this.thickness2 = (TextView)this.findViewById(R.id.kalinlikmminc2);
        this.thickness2.setGravity(Gravity.CENTER);
        this.thickness1 = (TextView)this.findViewById(R.id.kalinlikmminc);
        this.thickness1.setGravity(Gravity.CENTER);
        this.thickness3 = (TextView)this.findViewById(R.id.kalinlikmminc3);
        this.thickness3.setGravity(Gravity.CENTER);
        this.standardSpinLayout = (LinearLayout)this.findViewById(R.id.standardspinlayout);
        this.standardSpinLayout.setGravity(Gravity.CENTER);
        this.uzunlukView = this.findViewById(R.id.uzunlukview);
        this.resultLine1 = (LinearLayout)this.findViewById(R.id.resultline1);
        this.resultLine2 = (LinearLayout)this.findViewById(R.id.resultline2);
        this.resultLine3 = (LinearLayout)this.findViewById(R.id.resultline3);
        this.textResultKg1 = (TextView)this.findViewById(R.id.textresultkg1);
        this.textResultKg2 = (TextView)this.findViewById(R.id.textresultkg2);
        this.textResultLe1 = (TextView)this.findViewById(R.id.textresultle1);
        this.textResultLe2 = (TextView)this.findViewById(R.id.textresultle2);
        this.tvKgLvPrice = (TextView)this.findViewById(R.id.tvkglvfiyat);
        this.result1Text1 = (TextView)this.findViewById(R.id.result1text1);
        this.result2Text1 = (TextView)this.findViewById(R.id.result2text1);
        this.grcmLbftText = (TextView)this.findViewById(R.id.grcm_lbft_tv);
        // Checked before the group listener is attached on the next line, so this default does not
        // call ChannelCheckListener.
        radioButton.setChecked(true);
        this.chGroup.setOnCheckedChangeListener(new ChannelCheckListener(this));
        ((Button)this.findViewById(R.id.btnbch)).setOnClickListener(new CalcButtonListener(this));
        ((LinearLayout)this.findViewById(R.id.tbrtrial)).setOnClickListener(this.tbrListener);
        spinner.setGravity(Gravity.CENTER);
        createFromResource.setDropDownViewResource(R.layout.slay);
        spinner.setAdapter(createFromResource);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // savedIndex is reused for each stored selection, so after onCreate it holds the
        // "last_val6" value.
        this.savedIndex = this.prefs.getInt("fav_metal", 0);
        spinner.setSelection(this.savedIndex);
        spinner.setOnItemSelectedListener(new MetalSpinnerListener(this, imageView, spinner2));
        spinner2.setGravity(Gravity.CENTER);
        spinner2.setAdapter(createFromResource3);
        spinner2.setSelection(0);
        createFromResource3.setDropDownViewResource(R.layout.slay);
        spinner2.setOnItemSelectedListener(new StandardSpinnerListener(this, imageView, spinner4, createFromResource6, radioButton, createFromResource7, createFromResource8, createFromResource9, createFromResource10, createFromResource11));
        final Spinner spinner5 = (Spinner)this.findViewById(R.id.spinnera);
        spinner5.setGravity(Gravity.CENTER);
        final ArrayAdapter<CharSequence> createFromResource12 = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.slay2);
        createFromResource12.setDropDownViewResource(R.layout.slay);
        spinner5.setAdapter(createFromResource12);
        // The same file name returns the same preferences, so these repeated lookups read the file
        // already opened above.
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        this.savedIndex = this.prefs.getInt("last_val", 0);
        spinner5.setSelection(this.savedIndex);
        spinner5.setOnItemSelectedListener(new SizeSpinnerListener(this, spinner3, createFromResource4, createFromResource5));
        spinner3.setGravity(Gravity.CENTER);
        createFromResource4.setDropDownViewResource(R.layout.slay);
        createFromResource5.setDropDownViewResource(R.layout.slay);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        spinner3.setOnItemSelectedListener(new LengthSpinnerListener(this));
        spinner4.setGravity(Gravity.CENTER);
        createFromResource8.setDropDownViewResource(R.layout.slay);
        createFromResource9.setDropDownViewResource(R.layout.slay);
        createFromResource10.setDropDownViewResource(R.layout.slay);
        createFromResource11.setDropDownViewResource(R.layout.slay);
        spinner4.setOnItemSelectedListener(new TypeSpinnerListener(this, spinner4));
        final Spinner spinner6 = (Spinner)this.findViewById(R.id.spinneragirlik);
        spinner6.setGravity(Gravity.CENTER);
        // This spinner is disabled, so the user cannot change it. Its starting selection comes
        // from "last_val6".
        spinner6.setEnabled(false);
        final ArrayAdapter<CharSequence> createFromResource13 = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.slay2);
        createFromResource13.setDropDownViewResource(R.layout.slay);
        spinner6.setAdapter(createFromResource13);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        this.savedIndex = this.prefs.getInt("last_val6", 0);
        spinner6.setSelection(this.savedIndex);
        spinner6.setOnItemSelectedListener(new WeightSpinnerListener(this));
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // reportActivityStart here and reportActivityStop in onStop are kept paired for Analytics
        // activity tracking.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    
    /**
     * Saves only when a result is showing. The entry fields hold the last successful calculation,
     * whichever method produced it. A blank result gets the "calculate first" toast instead.
     */
    public void runsave(final View view) {
        if (this.resultText.getText().toString().trim().length() > 0) {
            this.historyStore.addEntry(new HistoryEntry(this.entryType, this.entryDate, this.entryDetails, this.pieceLine, this.totalLine, this.costLine));
            Toast.makeText(this.getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Shares the stored entry fields as plain text through a chooser, separated by blank lines. An
     * empty pieceLine or costLine still keeps its pair of separators, so extra blank lines appear
     * in the text.
     */
    public void runshare(final View view) {
        if (this.resultText.getText().toString().trim().length() > 0) {
            // Platform line break, so the text uses the device's newline.
            final String property = System.getProperty("line.separator");
            final StringBuilder sb = new StringBuilder();
            sb.append(property).append(property);
            sb.append(this.entryType + " - " + this.entryDate);
            sb.append(property).append(property);
            sb.append(this.entryDetails);
            sb.append(property).append(property);
            sb.append(this.pieceLine);
            sb.append(property).append(property);
            sb.append(this.totalLine);
            sb.append(property).append(property);
            sb.append(this.costLine);
            sb.append(property).append(property);
            sb.append("----------------------------------------------------------");
            final Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.app_name));
            try {
                this.startActivity(Intent.createChooser(intent, "Share"));
            }
            catch (ActivityNotFoundException ex) {
                Toast.makeText(this.getApplicationContext(), "gönderilecek mail programı bulunamadı", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this.getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }
}
