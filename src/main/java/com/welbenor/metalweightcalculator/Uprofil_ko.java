/*
 * Computes the weight of a channel steel profile from its dimensions or from a length, or the
 * length that matches a given weight, and lets the user save or share the latest result. onCreate
 * binds the input fields, result views and spinners, restores three spinner positions from shared
 * preferences, and hands views and adapters to listener objects. Each of the four calculate
 * methods reads the text fields together with the shared factor fields and unit strings, writes
 * formatted numbers into the result views, and fills the six entry strings. runsave and runshare
 * read those entry strings, so they carry whatever the most recent successful calculation left
 * there.
 */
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
 * The activity passes itself to every listener it builds, so those listeners can reach its fields
 * and the calculate methods.
 */
public class Uprofil_ko extends com.actionbarsherlock.app.SherlockActivity {
    /**
     * Backs runsave; it is built in the constructor with this activity as its argument, so it
     * exists before onCreate runs.
     */
    HistoryStore historyStore;
    EditText editA;
    EditText editB;
    EditText editCount;
    EditText editL;
    EditText editPrice;
    EditText editS;
    EditText editT;
    EditText editWeight;
    /**
     * The six entry strings are entryType, entryDate, entryDetails, pieceLine, totalLine and
     * costLine. Each calculate method overwrites all six in whichever branch it takes, and runsave
     * and runshare read them as they stand.
     */
    String entryDate;
    String entryDetails;
    String entryType;
    int one;
    int spareFlag;
    int spareIndex;
    int savedIndex;
    /**
     * calendar and now are read only in the constructor, to build the first dateText.
     */
    Calendar calendar;
    String costLine;
    String dateText;
    String note;
    /**
     * A multiplier in all four calculations. In calculateByLength it multiplies length and density
     * directly, and in the dimension methods it scales the cross-section volume. Like every double
     * factor here it is 0.0 until assigned, which makes weights 0 and divided lengths Infinity or
     * NaN.
     */
    double pieceFactor;
    String pieceLine;
    String totalLine;
    Date now;
    /**
     * Opened from the file named by prefsName; onCreate reads the keys fav_metal, last_val and
     * last_val6 from it to restore spinner positions.
     */
    SharedPreferences prefs;
    String prefsName;
    /**
     * Read only by calculateFromWeight, where it scales the entered weight before the division by
     * the cross-section.
     */
    double perMeterFactor;
    private Button calcButton;
    private RadioGroup chGroup;
    DateFormat dateFormat;
    String label;
    String lengthUnit;
    private TextView lengthBox;
    /**
     * Becomes entryDetails in calculateByLength and the start of entryDetails in
     * calculateByWeightPerUnit.
     */
    String sizeText;
    /**
     * Appears squared in every area term, because each term multiplies two dimensions. A factor of
     * 0.1 therefore scales the area by 0.01.
     */
    double unitFactor;
    View uzunlukView;
    /**
     * Used only by calculateBySize, where it multiplies both the web term and the flange term.
     */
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
    /**
     * Created in the constructor and attached to the tbrtrial layout in onCreate.
     */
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
    /**
     * Used by every calculation except calculateFromWeight, whose length formula has no density
     * term.
     */
    double density;
    LinearLayout standardSpinLayout;
    /**
     * Appended right after the four dimensions in entryDetails, with no space; a null value prints
     * as the text null.
     */
    String thicknessUnit;

    /**
     * Field defaults are set before any view exists. The view fields stay null until onCreate, so
     * no calculate method may run before onCreate.
     */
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
        this.prefsName = "spinner_value";
        this.savedIndex = 0;
        this.spareIndex = 0;
        // The listener is built before the layout exists, so it can only be attached to a view
        // later, in onCreate.
        this.tbrListener = new TbrClickListener(this);
        this.calendar = Calendar.getInstance();
        this.now = this.calendar.getTime();
        this.dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault());
        // The date text is formatted here and again at each calculation, so an entry saved or
        // shared carries the time of its calculation.
        this.dateText = this.dateFormat.format(this.now);
    }
    
    /**
     * Builds a dialog without a title bar from loan_amt_dialog. Both buttons get listeners holding
     * the dialog, and the OK listener also receives the amount field.
     */
    final void showLoanDialog() {
        final Dialog dialog = new Dialog(this);
        final Window window = dialog.getWindow();
        // requestWindowFeature must come before
        // setContentView, or the dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loan_amt_dialog);
        // With a transparent window background, only what the dialog layout draws itself is
        // visible around the content.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final TextView textView = (TextView)window.findViewById(R.id.dialogtitle);
        final EditText loanAmtEditText = (EditText)window.findViewById(R.id.editLoanAmt);
        final Button okButton = (Button)window.findViewById(R.id.dialog_positive);
        okButton.setText(R.string.btn_ok);
        okButton.setOnClickListener(new LoanOkListener(this, dialog, loanAmtEditText));
        final Button cancelButton = (Button)window.findViewById(R.id.dialog_negative);
        cancelButton.setText(R.string.btn_cancel);
        cancelButton.setOnClickListener(new LoanCancelListener(this, dialog));
        dialog.show();
    }
    
    /**
     * Weight from the dimensions a, b, t and s and a length, optionally times a piece count and a
     * price. Validation stops at the first empty field: it flags that field, raises the keyboard
     * and returns, so the fields after it are not checked in that pass.
     */
    public void calculateBySize() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            // These four checks use the raw text length, so whitespace-only input passes here and
            // then fails in parseDouble. The length check below trims first and catches that case
            // directly.
            if (this.editA.getText().length() == 0) {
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
            // All five values are parsed before any view or field changes, so a
            // NumberFormatException leaves the previous results and entry strings as they were.
            final double a = Double.parseDouble(this.editA.getText().toString());
            final double b = Double.parseDouble(this.editB.getText().toString());
            final double t = Double.parseDouble(this.editT.getText().toString());
            final double s = Double.parseDouble(this.editS.getText().toString());
            final double length = Double.parseDouble(this.editL.getText().toString());
            // web part plus the two flanges
            final double web = a * t * length * this.unitFactor * this.unitFactor * this.density * this.pieceFactor;
            // weightFactor is applied to the web term here and to the flange term inside
            // flangeWeight, so both parts are in the same unit before they are summed.
            final double webWeight = this.weightFactor * web;
            // Each flange adds (b − t) × s of area, and the factor 2.0 counts both flanges. With
            // every factor at 1, a=100, b=50, t=5, s=8 and length 1 give a web of 500 and flanges
            // of 45 × 8 × 2 = 720, so the piece weight is 1220.
            final double flangeWeight = (b - t) * s * length * this.unitFactor * this.unitFactor * this.density * this.pieceFactor * this.weightFactor * 2.0;
            // Whether count and price are empty selects one of four branches: neither, count only,
            // price only, or both.
            boolean noCount = this.editCount.getText().toString().trim().length() <= 0;
            boolean noPrice = this.editPrice.getText().toString().trim().length() <= 0;
            // Neither is given, so only the piece-weight row shows. The piece weight is stored in
            // totalLine and pieceLine stays empty, so a shared record shows it in the total slot.
            if (noCount & noPrice) {
                final double pieceWeight = webWeight + flangeWeight;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; a GONE row takes no layout
                // space.
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultLine3.setVisibility(8);
                // The same value is shown twice, with two decimals in resultText and three in
                // resultText2.
                this.resultText.setText(new DecimalFormat("0.00").format(pieceWeight));
                this.resultText2.setText(new DecimalFormat("0.000").format(pieceWeight));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                this.pieceLine = "";
                // The pattern #.00 drops the leading zero, so 0.5 is written as .50 here, while
                // resultText above shows 0.50.
                this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                this.costLine = "";
            }
            else if (this.editCount.getText().toString().trim().length() > 0 && this.editPrice.getText().toString().trim().length() <= 0) {
                final double count = Double.parseDouble(this.editCount.getText().toString());
                final double pieceWeight = flangeWeight + webWeight;
                final double total = count * pieceWeight;
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultLine3.setVisibility(8);
                this.resultText.setText(new DecimalFormat("#.00").format(pieceWeight));
                this.totalWeight.setText(new DecimalFormat("#.00").format(total));
                this.resultText2.setText(new DecimalFormat("0.000").format(pieceWeight));
                this.totalWeight2.setText(new DecimalFormat("0.000").format(total));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(total) + " " + this.weightUnit;
                this.costLine = "";
            }
            else {
                // Reaching this point means a price is set. An empty count makes this the
                // price-only case; otherwise both count and price are present.
                if (noCount & (this.editPrice.getText().toString().trim().length() > 0)) {
                    final double price = Double.parseDouble(this.editPrice.getText().toString());
                    final double pieceWeight = flangeWeight + webWeight;
                    // With no count, the cost is price × one piece weight: price 2 on 1220 gives
                    // 2440, printed as 2,440.00 with the default locale's grouping separator.
                    final double cost = price * pieceWeight;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(8);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("0.00").format(pieceWeight));
                    this.resultText2.setText(new DecimalFormat("0.000").format(pieceWeight));
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(cost));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                    this.pieceLine = "";
                    this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("0.00").format(pieceWeight) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(cost);
                }
                else {
                    // Both are set, so the cost uses the total weight. Count 3, piece weight 1220
                    // and price 2 give a total of 3660 and a cost of 7320.
                    final double count = Double.parseDouble(this.editCount.getText().toString());
                    final double price = Double.parseDouble(this.editPrice.getText().toString());
                    final double pieceWeight = flangeWeight + webWeight;
                    final double total = count * pieceWeight;
                    final double cost = price * total;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("#.00").format(pieceWeight));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(total));
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(cost));
                    this.resultText2.setText(new DecimalFormat("0.000").format(pieceWeight));
                    this.totalWeight2.setText(new DecimalFormat("0.000").format(total));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.lenght) + " : " + this.editL.getText().toString() + this.lengthUnit;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(total) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(cost);
                }
            }
            // Hiding the keyboard is best effort. getCurrentFocus returns null when no view has
            // focus, and the exception that follows is swallowed, so the results already shown
            // remain.
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex) {
            // Any number that will not parse ends here with the generic error toast, including
            // whitespace-only input that passed a length check.
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Length from the profile dimensions and a weight. Only A and weight are checked for
     * emptiness, so an empty B, T or S reaches parseDouble and ends in the error toast rather than
     * a field error.
     */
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
            final double a = Double.parseDouble(this.editA.getText().toString());
            final double b = Double.parseDouble(this.editB.getText().toString());
            final double weight = Double.parseDouble(this.editWeight.getText().toString());
            final double t = Double.parseDouble(this.editT.getText().toString());
            final double s = Double.parseDouble(this.editS.getText().toString());
            if (this.editCount.getText().toString().trim().length() > 0) {
                final double count = Double.parseDouble(this.editCount.getText().toString());
                // length = weight × perMeterFactor / (area × pieceFactor) / 100. With unit factors
                // of 1, a=100, b=50, t=5 and s=8 give an area of 720 + 500 = 1220. A scaled weight
                // of 12200 with pieceFactor 1 then gives 10, so the length is 0.10.
                final double scaledWeight = weight * this.perMeterFactor;
                final double area = (b - t) * s * this.unitFactor * this.unitFactor * 2.0 + a * t * this.unitFactor * this.unitFactor;
                // A zero area or a zero pieceFactor yields Infinity, or NaN when the weight is
                // also zero, rather than an exception, so the catch below never sees it.
                final double rawLength = scaledWeight / (area * this.pieceFactor);
                final double length = rawLength / 100.0;
                final double totalLength = length * count;
                // This method and calculateByWeightPerUnit set the visibility of resultText and
                // totalWeight themselves; the no-count branch below hides totalWeight.
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(0);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultText.setText(new DecimalFormat("0.00").format(length));
                this.totalWeight.setText(new DecimalFormat("0.00").format(totalLength));
                this.resultText2.setText(new DecimalFormat("0.00").format(length));
                this.totalWeight2.setText(new DecimalFormat("0.00").format(totalLength));
                this.entryType = this.getString(R.string.channel) + " " + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                // pieceLine is a single space, not empty. The length goes into totalLine and the
                // total length into costLine, so the record reuses the weight and cost slots for
                // lengths.
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(length) + this.lengthUnit;
                this.costLine = this.getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totalLength) + this.lengthUnit;
            }
            else {
                // Same formula as the count branch, without the multiplication by count.
                final double scaledWeight = weight * this.perMeterFactor;
                final double area = (b - t) * s * this.unitFactor * this.unitFactor * 2.0 + a * t * this.unitFactor * this.unitFactor;
                final double rawLength = scaledWeight / (area * this.pieceFactor);
                final double length = rawLength / 100.0;
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(8);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultText.setText(new DecimalFormat("0.00").format(length));
                this.resultText2.setText(new DecimalFormat("0.00").format(length));
                this.entryType = this.getString(R.string.channel) + " " + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.editA.getText().toString() + "x" + this.editB.getText().toString() + "x" + this.editT.getText().toString() + "x" + this.editS.getText().toString() + this.thicknessUnit + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(length) + this.lengthUnit;
                this.costLine = "";
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Weight from a length alone: piece weight = pieceFactor × length × density. Length 6,
     * pieceFactor 2 and density 7.85 give 94.2, shown as 94.20. No dimension fields are read, and
     * entryDetails comes from sizeText.
     */
    public void calculateByLength() {
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editL.getText().length() == 0) {
                this.editL.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double length = Double.parseDouble(this.editL.getText().toString());
            // Without a count, any price is ignored, because only the count decides whether the
            // price branches are entered.
            if (this.editCount.getText().toString().trim().length() <= 0) {
                final double pieceWeight = this.pieceFactor * length * this.density;
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultLine3.setVisibility(8);
                this.resultText.setText(new DecimalFormat("#.00").format(pieceWeight));
                // #.000 drops the leading zero that the 0.000 pattern in the other modes keeps.
                this.resultText2.setText(new DecimalFormat("#.000").format(pieceWeight));
                this.entryType = this.getString(R.string.channel);
                this.entryDate = this.dateText;
                this.entryDetails = this.sizeText;
                this.pieceLine = "";
                this.totalLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                this.costLine = "";
            }
            else {
                final boolean hasCount = this.editCount.getText().toString().trim().length() > 0;
                // A count is present here. An empty price gives the total weight only; otherwise
                // the price is parsed as well.
                if (hasCount & (this.editPrice.getText().toString().trim().length() <= 0)) {
                    final double count = Double.parseDouble(this.editCount.getText().toString());
                    final double pieceWeight = length * this.pieceFactor * this.density;
                    final double total = count * pieceWeight;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(8);
                    this.resultText.setText(new DecimalFormat("#.00").format(pieceWeight));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(total));
                    this.resultText2.setText(new DecimalFormat("#.000").format(pieceWeight));
                    this.totalWeight2.setText(new DecimalFormat("#.000").format(total));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.sizeText;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(total) + " " + this.weightUnit;
                    this.costLine = "";
                }
                else {
                    final double count = Double.parseDouble(this.editCount.getText().toString());
                    final double price = Double.parseDouble(this.editPrice.getText().toString());
                    final double pieceWeight = length * this.pieceFactor * this.density;
                    final double total = count * pieceWeight;
                    // The cost is price × total weight: count 2 on the 94.2 example with price 3
                    // gives 188.4 and 565.2.
                    final double cost = price * total;
                    this.resultLine1.setVisibility(0);
                    this.resultLine2.setVisibility(0);
                    this.resultLine3.setVisibility(0);
                    this.resultText.setText(new DecimalFormat("#.00").format(pieceWeight));
                    this.totalWeight.setText(new DecimalFormat("#.00").format(total));
                    this.totalPrice.setText(new DecimalFormat("###,###.00").format(cost));
                    this.resultText2.setText(new DecimalFormat("#.000").format(pieceWeight));
                    this.totalWeight2.setText(new DecimalFormat("#.000").format(total));
                    this.entryType = this.getString(R.string.channel);
                    this.entryDate = this.dateText;
                    this.entryDetails = this.sizeText;
                    this.pieceLine = this.getString(R.string.pieceweight) + " : " + new DecimalFormat("#.00").format(pieceWeight) + " " + this.weightUnit;
                    this.totalLine = this.getString(R.string.totalweight) + "(" + this.editCount.getText().toString() + " " + this.getString(R.string.pcs) + ") : " + new DecimalFormat("#.00").format(total) + " " + this.weightUnit;
                    this.costLine = this.getString(R.string.totalcost) + " : " + new DecimalFormat("###,###.00").format(cost);
                }
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Length from weight is weight / (pieceFactor × density), the inverse of calculateByLength. A
     * pieceFactor of 0.0 gives Infinity, which is printed as the infinity symbol.
     */
    public void calculateByWeightPerUnit() {
        // Only the weight field is validated; the count is parsed only when it is non-empty.
        this.dateText = this.dateFormat.format(new Date());
        try {
            if (this.editWeight.getText().toString().trim().length() <= 0) {
                this.editWeight.setError(this.getText(R.string.hata));
                ((InputMethodManager)this.getSystemService("input_method")).toggleSoftInput(1, 0);
                return;
            }
            final double weight = Double.parseDouble(this.editWeight.getText().toString());
            if (this.editCount.getText().toString().trim().length() > 0) {
                final double count = Double.parseDouble(this.editCount.getText().toString());
                // Weight 94.2, pieceFactor 2 and density 7.85 give 6.00, the inverse of the
                // calculateByLength example.
                final double length = weight / (this.pieceFactor * this.density);
                // The total length scales linearly with the count: 6.00 × 4 pieces gives 24.00.
                final double totalLength = count * length;
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(0);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(0);
                this.resultText.setText(new DecimalFormat("0.00").format(length));
                this.totalWeight.setText(new DecimalFormat("0.00").format(totalLength));
                this.resultText2.setText(new DecimalFormat("0.00").format(length));
                this.totalWeight2.setText(new DecimalFormat("0.00").format(totalLength));
                this.entryType = this.getString(R.string.channel) + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                // If sizeText is still null, the concatenation turns it into the text "null" inside
                // the details.
                this.entryDetails = this.sizeText + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                // As in calculateFromWeight, the length results go into totalLine and costLine and
                // pieceLine stays a single space.
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(length) + this.lengthUnit;
                this.costLine = this.getString(R.string.totallenght) + " : " + new DecimalFormat("0.00").format(totalLength) + this.lengthUnit;
            }
            else {
                final double length = weight / (this.pieceFactor * this.density);
                this.resultText.setVisibility(0);
                this.totalWeight.setVisibility(8);
                this.resultLine1.setVisibility(0);
                this.resultLine2.setVisibility(8);
                this.resultText.setText(new DecimalFormat("0.00").format(length));
                this.resultText2.setText(new DecimalFormat("0.00").format(length));
                this.entryType = this.getString(R.string.channel) + this.getString(R.string.byweight);
                this.entryDate = this.dateText;
                this.entryDetails = this.sizeText + " " + this.getString(R.string.weight) + " : " + this.editWeight.getText().toString() + this.weightUnit;
                this.pieceLine = " ";
                this.totalLine = this.getString(R.string.lenght) + " : " + new DecimalFormat("0.00").format(length) + this.lengthUnit;
                this.costLine = "";
            }
            try {
                ((InputMethodManager)this.getSystemService("input_method")).hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
            }
            catch (Exception ex) {}
        }
        catch (NumberFormatException ex) {
            Toast.makeText(this, R.string.hata2, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onBackPressed() {
        // overridePendingTransition has to follow finish directly for these animations to replace
        // the default exit transition.
        this.finish();
        this.overridePendingTransition(R.anim.back_out, R.anim.back_in);
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Every findViewById below depends on this layout being set first.
        this.setContentView(R.layout.u_h_profiles_eu);
        final LinearLayout linearLayout = (LinearLayout)this.findViewById(R.id.LinearLayout0002);
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in_anim);
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out_anim);
        // A touch on the outer layout goes to a listener that holds both fade animations.
        linearLayout.setOnTouchListener(new LayoutTouchListener(this, fadeOut, fadeIn));
        final Spinner metalSpinner = (Spinner)this.findViewById(R.id.spinnermetaltypes);
        final ArrayAdapter<CharSequence> metalTypes = ArrayAdapter.createFromResource(this, R.array.metaltypes, R.layout.metaltypes_spin_style);
        final Spinner standardSpinner = (Spinner)this.findViewById(R.id.spinner_standard);
        final ArrayAdapter<CharSequence> standards = ArrayAdapter.createFromResource(this, R.array.uprofile_standard_ko, R.layout.metaltypes_spin_style);
        final Spinner lengthSpinner = (Spinner)this.findViewById(R.id.spinnerl);
        // No adapter is set on lengthSpinner here. The metric and imperial length adapters are
        // passed to the size spinner's listener.
        final ArrayAdapter<CharSequence> metricLengths = ArrayAdapter.createFromResource(this, R.array.metric_uzunluk, R.layout.slay2);
        final ArrayAdapter<CharSequence> imperialLengths = ArrayAdapter.createFromResource(this, R.array.imperial_uzunluk, R.layout.slay2);
        final Spinner typeSpinner = (Spinner)this.findViewById(R.id.spinner_ozel_tur);
        // The six profile-type adapters are passed to the standard spinner's listener; typeSpinner
        // receives no adapter in this method.
        final ArrayAdapter<CharSequence> koTypes = ArrayAdapter.createFromResource(this, R.array.ko_c_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> jisTypes = ArrayAdapter.createFromResource(this, R.array.jis_c_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> upnTypes = ArrayAdapter.createFromResource(this, R.array.upn_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> upeTypes = ArrayAdapter.createFromResource(this, R.array.upe_types, R.layout.slay2);
        final ArrayAdapter<CharSequence> pfcTypes = ArrayAdapter.createFromResource(this, R.array.profile_steel_pfc_bs4, R.layout.slay2);
        final ArrayAdapter<CharSequence> chTypes = ArrayAdapter.createFromResource(this, R.array.profile_steel_ch_bs4, R.layout.slay2);
        final RadioButton radioButton = (RadioButton)this.findViewById(R.id.bay);
        View parent = this.getWindow().findViewById(android.R.id.title);
        // The parent of the title view is the title bar container, and its background is replaced
        // with the titlebar drawable.
        parent = (View) parent.getParent();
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
        // The default radio button is checked before the group listener is attached, so that
        // listener is not called for this initial state.
        radioButton.setChecked(true);
        this.chGroup.setOnCheckedChangeListener(new ChannelCheckListener(this));
        ((Button)this.findViewById(R.id.btnbch)).setOnClickListener(new CalcButtonListener(this));
        ((LinearLayout)this.findViewById(R.id.tbrtrial)).setOnClickListener(this.tbrListener);
        metalSpinner.setGravity(Gravity.CENTER);
        metalTypes.setDropDownViewResource(R.layout.slay);
        metalSpinner.setAdapter(metalTypes);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // The saved metal position defaults to 0, the first item, when the key has never been
        // written.
        this.savedIndex = this.prefs.getInt("fav_metal", 0);
        // The selection is restored before the listener is attached, but a Spinner still reports
        // its selected position once it first lays out.
        metalSpinner.setSelection(this.savedIndex);
        metalSpinner.setOnItemSelectedListener(new MetalSpinnerListener(this, imageView, standardSpinner));
        standardSpinner.setGravity(Gravity.CENTER);
        standardSpinner.setAdapter(standards);
        // The standard spinner always starts at its first item; no saved position is read for it.
        standardSpinner.setSelection(0);
        standards.setDropDownViewResource(R.layout.slay);
        standardSpinner.setOnItemSelectedListener(new StandardSpinnerListener(this, imageView, typeSpinner, koTypes, radioButton, jisTypes, upnTypes, upeTypes, pfcTypes, chTypes));
        final Spinner sizeSpinner = (Spinner)this.findViewById(R.id.spinnera);
        sizeSpinner.setGravity(Gravity.CENTER);
        final ArrayAdapter<CharSequence> sizeUnits = ArrayAdapter.createFromResource(this, R.array.metricskenar, R.layout.slay2);
        sizeUnits.setDropDownViewResource(R.layout.slay);
        sizeSpinner.setAdapter(sizeUnits);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // The size-unit spinner restores its position from last_val.
        this.savedIndex = this.prefs.getInt("last_val", 0);
        sizeSpinner.setSelection(this.savedIndex);
        sizeSpinner.setOnItemSelectedListener(new SizeSpinnerListener(this, lengthSpinner, metricLengths, imperialLengths));
        lengthSpinner.setGravity(Gravity.CENTER);
        metricLengths.setDropDownViewResource(R.layout.slay);
        imperialLengths.setDropDownViewResource(R.layout.slay);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        // No saved position is restored for the length spinner in this method.
        lengthSpinner.setOnItemSelectedListener(new LengthSpinnerListener(this));
        typeSpinner.setGravity(Gravity.CENTER);
        upnTypes.setDropDownViewResource(R.layout.slay);
        upeTypes.setDropDownViewResource(R.layout.slay);
        pfcTypes.setDropDownViewResource(R.layout.slay);
        chTypes.setDropDownViewResource(R.layout.slay);
        typeSpinner.setOnItemSelectedListener(new TypeSpinnerListener(this, typeSpinner));
        final Spinner weightSpinner = (Spinner)this.findViewById(R.id.spinneragirlik);
        weightSpinner.setGravity(Gravity.CENTER);
        // Disabled, so the user cannot open it; its position comes from last_val6 below.
        weightSpinner.setEnabled(false);
        final ArrayAdapter<CharSequence> weightUnits = ArrayAdapter.createFromResource(this, R.array.kgpndmetrics, R.layout.slay2);
        weightUnits.setDropDownViewResource(R.layout.slay);
        weightSpinner.setAdapter(weightUnits);
        this.prefs = this.getSharedPreferences(this.prefsName, MODE_PRIVATE);
        this.savedIndex = this.prefs.getInt("last_val6", 0);
        weightSpinner.setSelection(this.savedIndex);
        weightSpinner.setOnItemSelectedListener(new WeightSpinnerListener(this));
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // Paired with reportActivityStop in onStop, so analytics records the span during which the
        // screen is started.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    
    /**
     * Saves the current entry strings as a HistoryEntry. A non-empty resultText stands for a
     * finished calculation. A later failed input check leaves both the result and the entry
     * strings unchanged, so the earlier result is what gets saved.
     */
    public void runsave(final View view) {
        if (this.resultText.getText().toString().trim().length() > 0) {
            this.historyStore.addEntry(new HistoryEntry(this.entryType, this.entryDate, this.entryDetails, this.pieceLine, this.totalLine, this.costLine));
            Toast.makeText(this.getApplicationContext(), R.string.hesaprecorded, Toast.LENGTH_SHORT).show();
            // The return skips the prompt toast that asks for a calculation first.
            return;
        }
        Toast.makeText(this.getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
    }
    
    /**
     * Shares the same six entry strings as plain text through the system chooser. The sections are
     * separated by blank lines and end with a dashed rule.
     */
    public void runshare(final View view) {
        if (this.resultText.getText().toString().trim().length() > 0) {
            final String lineBreak = System.getProperty("line.separator");
            final StringBuilder sb = new StringBuilder();
            sb.append(lineBreak).append(lineBreak);
            // A null entry string, such as entryDetails from a null sizeText, is written out as
            // the text null.
            sb.append(this.entryType + " - " + this.entryDate);
            sb.append(lineBreak).append(lineBreak);
            sb.append(this.entryDetails);
            sb.append(lineBreak).append(lineBreak);
            sb.append(this.pieceLine);
            sb.append(lineBreak).append(lineBreak);
            sb.append(this.totalLine);
            sb.append(lineBreak).append(lineBreak);
            sb.append(this.costLine);
            sb.append(lineBreak).append(lineBreak);
            sb.append("----------------------------------------------------------");
            final Intent intent = new Intent();
            // ACTION_SEND with EXTRA_TEXT and type text/plain offers the text to any app that
            // accepts shared text; the subject is set to the app name.
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", this.getString(R.string.app_name));
            try {
                this.startActivity(Intent.createChooser(intent, "Share"));
            }
            catch (ActivityNotFoundException ex) {
                // Reached when no activity can handle the chooser intent; the user sees a short
                // toast and nothing is sent.
                Toast.makeText(this.getApplicationContext(), "gönderilecek mail programı bulunamadı", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this.getApplicationContext(), R.string.hesapyap, Toast.LENGTH_SHORT).show();
        }
    }
}
