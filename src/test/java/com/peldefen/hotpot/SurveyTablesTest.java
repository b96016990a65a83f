/*
 * Every test runs the same sequence on one table. It opens the data source, creates two rows,
 * reads the second back at list index 1, updates it by its row id expecting one affected row,
 * deletes the first, then shows the single remaining row. Rows.text reads a row view from the base
 * adapter and Rows.spinnerText the view a Spinner would get, and a cursor adapter over the
 * all-rows cursor is checked the same way. Each test relies on an empty table at its start, since
 * it expects exactly one row after the delete.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Each survey and cutscene family of the local store: two rows created, read back, one updated,
 * one deleted, and the rest shown through the family's base adapter and its cursor adapter.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyTablesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Empty column and view arrays leave the cursor adapters with no mapping, so every text
     * asserted through them must be set by the adapter's own row binding.
     */
    private static final String[] NO_FROM = new String[0];
    private static final int[] NO_TO = new int[0];

    @Test
    public void surveys() {
        SurveysDataSource ds = new SurveysDataSource(app);
        ds.open();
        Survey a = ds.createSurvey("V1", "菜品", 1L, true);
        Survey b = ds.createSurvey("V2", "服务", 2L, true);
        // getAllSurveys returns the rows in creation order here, so index 1 is the second row
        // created.
        assertEquals("服务", ds.getAllSurveys().get(1).getName());
        // update takes the database id from getid() followed by the new field values; 1 is the
        // count of rows changed.
        assertEquals(1, ds.updateSurvey(b.getid(), "V2", "环境", 3L, false));
        ds.deleteSurvey(a);
        List<Survey> all = ds.getAllSurveys();
        assertEquals(1, all.size());
        SurveyBaseAdapter adapter = new SurveyBaseAdapter(app);
        adapter.update(all);
        assertEquals("环境", Rows.text(adapter, 0, R.id.txtName));
        // Booleans are shown as their text, so the updated false reads as false.
        assertEquals("false", Rows.text(adapter, 0, R.id.txtIsOnline));
        // The spinner row shows the name, the same field as txtName.
        assertEquals("环境", Rows.spinnerText(adapter, 0));
        SurveyCursorAdapter cursorAdapter = new SurveyCursorAdapter(app, R.layout.list_survey,
                ds.getAllSurveysCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        // The cursor row shows the updated sequence number 3, read straight from the stored row.
        assertEquals("3", Rows.text(cursorAdapter, 0, R.id.txtSeqNo));
        // The cursor is closed through the adapter before ds.close, and every test keeps this
        // order.
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void surveyAnswers() {
        SurveyAnswersDataSource ds = new SurveyAnswersDataSource(app);
        ds.open();
        SurveyAnswer a = ds.createSurveyAnswer("A1", "V1", "满意", 1L, false);
        SurveyAnswer b = ds.createSurveyAnswer("A2", "V1", "一般", 2L, false);
        assertEquals("一般", ds.getAllSurveyAnswers().get(1).getAnswerName());
        // The update moves the answer to survey V2 and turns IsMonitored on, and both are checked
        // below.
        assertEquals(1, ds.updateSurveyAnswer(b.getid(), "A2", "V2", "不满意", 3L, true));
        ds.deleteSurveyAnswer(a);
        List<SurveyAnswer> all = ds.getAllSurveyAnswers();
        assertEquals(1, all.size());
        SurveyAnswerBaseAdapter adapter = new SurveyAnswerBaseAdapter(app);
        adapter.update(all);
        assertEquals("不满意", Rows.text(adapter, 0, R.id.txtAnswerName));
        assertEquals("true", Rows.text(adapter, 0, R.id.txtIsMonitored));
        // For answers the spinner row shows the answer name.
        assertEquals("不满意", Rows.spinnerText(adapter, 0));
        SurveyAnswerCursorAdapter cursorAdapter = new SurveyAnswerCursorAdapter(app, R.layout.list_survey_answer,
                ds.getAllSurveyAnswersCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("V2", Rows.text(cursorAdapter, 0, R.id.txtSurveyID));
        assertEquals("3", Rows.text(cursorAdapter, 0, R.id.txtSeqNo));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void surveyResults() {
        SurveyResultsDataSource ds = new SurveyResultsDataSource(app);
        ds.open();
        // createSurveyResult takes the string ID, the survey time text, the room number and a
        // phone number, as the asserts below read them back.
        SurveyResult a = ds.createSurveyResult("R1", "2024/01/01 20:00", "A01", "13800000001");
        SurveyResult b = ds.createSurveyResult("R2", "2024/01/01 21:00", "A02", "13800000002");
        assertEquals("A02", ds.getAllSurveyResults().get(1).getRoomNo());
        assertEquals(1, ds.updateSurveyResult(b.getid(), "R2", "2024/01/02 19:00", "B07", "13900000009"));
        ds.deleteSurveyResult(a);
        List<SurveyResult> all = ds.getAllSurveyResults();
        assertEquals(1, all.size());
        SurveyResultBaseAdapter adapter = new SurveyResultBaseAdapter(app);
        adapter.update(all);
        assertEquals("B07", Rows.text(adapter, 0, R.id.txtRoomNo));
        assertEquals("2024/01/02 19:00", Rows.text(adapter, 0, R.id.txtSurveyDateTime));
        // The spinner row shows the string ID R2 rather than the room or the time.
        assertEquals("R2", Rows.spinnerText(adapter, 0));
        // A SurveyResult never stored has no id, and the test expects the parcel round trip to
        // keep that id null instead of turning it into a number.
        SurveyResult unsaved = Rows.parcelled(new SurveyResult(), SurveyResult.CREATOR);
        assertNull(unsaved.getid());
        SurveyResultCursorAdapter cursorAdapter = new SurveyResultCursorAdapter(app, R.layout.list_survey_result,
                ds.getAllSurveyResultsCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("13900000009", Rows.text(cursorAdapter, 0, R.id.txtPhone));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void surveyResultDetails() {
        SurveyResultDetailsDataSource ds = new SurveyResultDetailsDataSource(app);
        ds.open();
        SurveyResultDetail a = ds.createSurveyResultDetail("D1", "R1", "V1", "A1");
        SurveyResultDetail b = ds.createSurveyResultDetail("D2", "R1", "V2", "A2");
        assertEquals("V2", ds.getAllSurveyResultDetails().get(1).getSurveyID());
        // The update rewrites the string ID and the three reference fields, read back below as R2,
        // A5 and V3.
        assertEquals(1, ds.updateSurveyResultDetail(b.getid(), "D2", "R2", "V3", "A5"));
        ds.deleteSurveyResultDetail(a);
        List<SurveyResultDetail> all = ds.getAllSurveyResultDetails();
        assertEquals(1, all.size());
        SurveyResultDetailBaseAdapter adapter = new SurveyResultDetailBaseAdapter(app);
        adapter.update(all);
        assertEquals("R2", Rows.text(adapter, 0, R.id.txtMasterID));
        assertEquals("A5", Rows.text(adapter, 0, R.id.txtAnswerID));
        // The spinner row shows the detail's string ID.
        assertEquals("D2", Rows.spinnerText(adapter, 0));
        SurveyResultDetailCursorAdapter cursorAdapter = new SurveyResultDetailCursorAdapter(app,
                R.layout.list_survey_result_detail, ds.getAllSurveyResultDetailsCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("V3", Rows.text(cursorAdapter, 0, R.id.txtSurveyID));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void monitoredSurveys() {
        MonitoredSurveysDataSource ds = new MonitoredSurveysDataSource(app);
        ds.open();
        MonitoredSurvey a = ds.createMonitoredSurvey("M1", "A01", "V1", "菜品", "A3", "不满意", "2024/01/01 20:00",
                "13800000001", "", "", false, "");
        MonitoredSurvey b = ds.createMonitoredSurvey("M2", "A02", "V2", "服务", "A3", "不满意", "2024/01/01 21:00",
                "13800000002", "", "", false, "");
        assertEquals("A02", ds.getAllMonitoredSurveys().get(1).getRoomNo());
        // The update fills the handling fields left empty at creation: operator, reply, handled
        // flag and handling time.
        assertEquals(1, ds.updateMonitoredSurvey(b.getid(), "M2", "A02", "V2", "服务", "A3", "不满意",
                "2024/01/01 21:00", "13800000002", "lee", "已道歉", true, "2024/01/01 21:10"));
        ds.deleteMonitoredSurvey(a);
        List<MonitoredSurvey> all = ds.getAllMonitoredSurveys();
        assertEquals(1, all.size());
        MonitoredSurveyBaseAdapter adapter = new MonitoredSurveyBaseAdapter(app);
        adapter.update(all);
        assertEquals("已道歉", Rows.text(adapter, 0, R.id.txtReply));
        assertEquals("true", Rows.text(adapter, 0, R.id.txtIsHandled));
        // Monitored surveys show the survey name in the spinner row.
        assertEquals("服务", Rows.spinnerText(adapter, 0));
        MonitoredSurveyCursorAdapter cursorAdapter = new MonitoredSurveyCursorAdapter(app,
                R.layout.list_monitored_survey, ds.getAllMonitoredSurveysCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("lee", Rows.text(cursorAdapter, 0, R.id.txtOperatorName));
        assertEquals("2024/01/01 21:10", Rows.text(cursorAdapter, 0, R.id.txtHandleDateTime));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void cutscenes() {
        CutscenesDataSource ds = new CutscenesDataSource(app);
        ds.open();
        Cutscene a = ds.createCutscene(1L, "c1.mpg", 50L, 1L, "T1", 1L, true, 1L, "K1", "开场");
        Cutscene b = ds.createCutscene(2L, "c2.mpg", 60L, 2L, "T1", 2L, true, 2L, "K1", "广告");
        assertEquals("c2.mpg", ds.getAllCutscenes().get(1).getFileNo());
        // The update changes the file name to c3.mpg along with the volume, the kind and the name.
        assertEquals(1, ds.updateCutscene(b.getid(), 2L, "c3.mpg", 70L, 2L, "T2", 3L, false, 4L, "K2", "暖场"));
        ds.deleteCutscene(a);
        List<Cutscene> all = ds.getAllCutscenes();
        assertEquals(1, all.size());
        CutsceneBaseAdapter adapter = new CutsceneBaseAdapter(app);
        adapter.update(all);
        assertEquals("c3.mpg", Rows.text(adapter, 0, R.id.txtFileNo));
        assertEquals("false", Rows.text(adapter, 0, R.id.txtCanCut));
        // Cutscenes show their last argument, the name, in the spinner row.
        assertEquals("暖场", Rows.spinnerText(adapter, 0));
        CutsceneCursorAdapter cursorAdapter = new CutsceneCursorAdapter(app, R.layout.list_cutscene,
                ds.getAllCutscenesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        // Numbers come out as their decimal text, so the volume 70 reads as 70.
        assertEquals("70", Rows.text(cursorAdapter, 0, R.id.txtVolume));
        assertEquals("K2", Rows.text(cursorAdapter, 0, R.id.txtCutKindID));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void cutscenesKinds() {
        CutscenesKindsDataSource ds = new CutscenesKindsDataSource(app);
        ds.open();
        CutscenesKind a = ds.createCutscenesKind("K1", "开场");
        CutscenesKind b = ds.createCutscenesKind("K2", "广告");
        assertEquals("广告", ds.getAllCutscenesKinds().get(1).getName());
        // The update changes both the string ID and the name, so the cursor row below shows K3.
        assertEquals(1, ds.updateCutscenesKind(b.getid(), "K3", "暖场"));
        ds.deleteCutscenesKind(a);
        List<CutscenesKind> all = ds.getAllCutscenesKinds();
        assertEquals(1, all.size());
        CutscenesKindBaseAdapter adapter = new CutscenesKindBaseAdapter(app);
        adapter.update(all);
        assertEquals("暖场", Rows.text(adapter, 0, R.id.txtName));
        assertEquals("暖场", Rows.spinnerText(adapter, 0));
        CutscenesKindCursorAdapter cursorAdapter = new CutscenesKindCursorAdapter(app, R.layout.list_cutscenes_kind,
                ds.getAllCutscenesKindsCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("K3", Rows.text(cursorAdapter, 0, R.id.txtID));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void cutTypes() {
        CutTypesDataSource ds = new CutTypesDataSource(app);
        ds.open();
        CutType a = ds.createCutType("T1", "片头");
        CutType b = ds.createCutType("T2", "插播");
        assertEquals("插播", ds.getAllCutTypes().get(1).getName());
        // As with kinds, the update replaces both fields, read back as T3 and 片尾.
        assertEquals(1, ds.updateCutType(b.getid(), "T3", "片尾"));
        ds.deleteCutType(a);
        List<CutType> all = ds.getAllCutTypes();
        assertEquals(1, all.size());
        CutTypeBaseAdapter adapter = new CutTypeBaseAdapter(app);
        adapter.update(all);
        assertEquals("片尾", Rows.text(adapter, 0, R.id.txtName));
        assertEquals("片尾", Rows.spinnerText(adapter, 0));
        CutTypeCursorAdapter cursorAdapter = new CutTypeCursorAdapter(app, R.layout.list_cut_type,
                ds.getAllCutTypesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("T3", Rows.text(cursorAdapter, 0, R.id.txtID));
        cursorAdapter.getCursor().close();
        ds.close();
    }
}
