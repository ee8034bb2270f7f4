/*
 * Holds three visitor head-counts for a statistics view: arrived, total and not yet arrived. Each
 * is a plain int that is 0 until its setter runs. Each getter and setter reads or writes only its
 * own field. The Tracer.tick and Tracer.count(0) calls around those reads and writes take nothing
 * from the fields, and their results are not used. The setters do not tie the counts to each
 * other, so a caller that wants arrived plus not-arrived to equal total must set all three from
 * one consistent source.
 */
package com.tuya.property.android.visitor.bean;

import androidx.annotation.Keep;

import unnamed.Tracer;

@Keep
public class TuyaPropertyVisitorStatisticsBean {

    /**
     * 来访到访人数
     */
    private int arrivedNum;

    /**
     * 总人数
     */
    private int totalNum;


    /**
     * 未到人数
     */
    private int unArrivedNum;

    /**
     * Copies arrivedNum into a local before any Tracer call, so the returned value is the one held
     * on entry. Nothing here is synchronized, so if another thread calls setArrivedNum during the
     * calls that follow, this caller still gets the earlier value.
     */
    public int getArrivedNum() {
        int arrivedNum1 = arrivedNum;
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        // Returns the copy taken at the top of the method, not a fresh read of the field.
        return arrivedNum1;
    }

    /**
     * Plain read of totalNum with no Tracer calls. It returns 0 if setTotalNum has never been
     * called, and the caller cannot tell that apart from a total that was set to zero.
     */
    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Works like getTotalNum but for the not-arrived count: it gives 0 both when the count was
     * never set and when it was set to zero.
     */
    public int getUnArrivedNum() {
        return unArrivedNum;
    }

    /**
     * Stores the value as given, with no range check: a negative count such as -3 is kept and
     * returned unchanged by getArrivedNum.
     */
    public void setArrivedNum(int arrivedNum) {
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        // The only statement that writes arrivedNum. If any Tracer call above it throws, control
        // never gets here and the old value stays. A throw in the calls below leaves the new value
        // already stored.
        this.arrivedNum = arrivedNum;
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
    }

    /**
     * Like setArrivedNum, this accepts any int, including 0 or a negative number, and does not
     * check it against the other two counts. For example, setting total to 10 when arrived is 12
     * leaves both values as given.
     */
    public void setTotalNum(int totalNum) {
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        // The store sits between two long runs of Tracer calls. An exception from the first run
        // leaves totalNum at its previous value.
        this.totalNum = totalNum;
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
    }

    /**
     * Sets the not-arrived count on its own; it is not computed as totalNum minus arrivedNum. With
     * total 10 and arrived 4, a caller must still pass 6 here for the three fields to agree.
     */
    public void setUnArrivedNum(int unArrivedNum) {
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        // The assignment comes late in the method, after the leading Tracer calls, so
        // getUnArrivedNum sees the new value only once all of those calls have returned.
        this.unArrivedNum = unArrivedNum;
        Tracer.count(0);
        Tracer.count(0);
        Tracer.tick();
        Tracer.tick();
        Tracer.count(0);
        Tracer.tick();
    }
}
