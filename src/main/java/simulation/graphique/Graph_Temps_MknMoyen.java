/*
 * Collects mkn samples per timeslot through add, and enregistrer plots each timeslot's average as
 * a line chart saved to mkn_moyen.png in the working directory.
 */
package simulation.graphique;

import java.io.File;
import java.io.IOException;
import java.util.IntSummaryStatistics;
import java.util.Map;
import java.util.TreeMap;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtils;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class Graph_Temps_MknMoyen {

    /**
     * TreeMap keeps timeslots sorted, so points are added to the series in increasing time order.
     */
    private static Map<Integer, IntSummaryStatistics> mknParTemps = new TreeMap<>();

    public static void add(int temps, int mkn, int distance) {
        mknParTemps.computeIfAbsent(temps, t -> new IntSummaryStatistics()).accept(mkn);
    }

    public static void enregistrer() throws IOException {
        XYSeries serie = new XYSeries("mkn moyen");
        // A timeslot with samples 10 and 5 is plotted at 7.5.
        mknParTemps.forEach((temps, mkn) -> serie.add(temps, (Number) mkn.getAverage()));
        ChartUtils.saveChartAsPNG(new File("mkn_moyen.png"), ChartFactory.createXYLineChart(
                "mkn moyen par timeslot", "timeslot", "mkn moyen", new XYSeriesCollection(serie)), 800, 600);
    }
}
