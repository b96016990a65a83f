package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private UpdateActivity start() {
        return Robolectric.buildActivity(UpdateActivity.class).setup().get();
    }

    @Test
    public void theCopiedStoreOpensInEveryDataSourceWithoutAnUpgrade() {
        start();
        DevicesDataSource devices = new DevicesDataSource(app);
        devices.open();
        assertEquals(0, devices.getAllDevices().size());
        devices.close();
        LanguagesDataSource languages = new LanguagesDataSource(app);
        languages.open();
        assertEquals(0, languages.getAllLanguages().size());
        languages.close();
        SongsDataSource songs = new SongsDataSource(app);
        songs.open();
        assertEquals(0, songs.getAllSongs().size());
        songs.close();
        StarsDataSource stars = new StarsDataSource(app);
        stars.open();
        assertEquals(0, stars.getAllStars().size());
        stars.close();
        StarAreasDataSource areas = new StarAreasDataSource(app);
        areas.open();
        assertEquals(0, areas.getAllStarAreas().size());
        areas.close();
        StarTypesDataSource starTypes = new StarTypesDataSource(app);
        starTypes.open();
        assertEquals(0, starTypes.getAllStarTypes().size());
        starTypes.close();
        SubjectSongsDataSource subjectSongs = new SubjectSongsDataSource(app);
        subjectSongs.open();
        assertEquals(0, subjectSongs.getAllSubjectSongs().size());
        subjectSongs.close();
        SubjectTypesDataSource subjectTypes = new SubjectTypesDataSource(app);
        subjectTypes.open();
        assertEquals(0, subjectTypes.getAllSubjectTypes().size());
        subjectTypes.close();
        HotSongsDataSource hotSongs = new HotSongsDataSource(app);
        hotSongs.open();
        assertEquals(0, hotSongs.getAllHotSongs().size());
        hotSongs.close();
        PlayListsDataSource playLists = new PlayListsDataSource(app);
        playLists.open();
        assertEquals(0, playLists.getAllPlayList().size());
        playLists.close();
        PlayedListsDataSource playedLists = new PlayedListsDataSource(app);
        playedLists.open();
        assertEquals(0, playedLists.getAllPlayedList().size());
        playedLists.close();
        // The survey and cutscene tables are there too, for their data sources to come.
        SQLiteDatabase db = new VodDatabaseHelper(app).getReadableDatabase();
        for (String table : new String[]{SurveyTable.TABLE_SURVEY, SurveyAnswerTable.TABLE_SURVEYANSWER,
                SurveyResultTable.TABLE_SURVEYRESULT, SurveyResultDetailTable.TABLE_SURVEYRESULTDETAIL,
                MonitoredSurveyTable.TABLE_MONITOREDSURVEY, CutsceneTable.TABLE_CUTSCENE,
                CutscenesKindTable.TABLE_CUTSCENESKIND, CutTypeTable.TABLE_CUTTYPE}) {
            db.rawQuery("SELECT * FROM " + table, null).close();
        }
        db.close();
        // An upgrade would have emptied Configurations: the shipped DBVersion row is still there.
        ConfigurationsDataSource configurations = new ConfigurationsDataSource(app);
        configurations.open();
        assertEquals(String.valueOf(VodDatabaseHelper.DATABASE_VERSION), configurations.getDatabaseVersion());
        assertEquals(1, configurations.getAllConfigurations().size());
        configurations.close();
    }

    @Test
    public void systemInfoShowsThePackageTheVersionCodeAndTheStoreVersion() {
        UpdateActivity activity = start();
        SystemInfoActivity dialog = new SystemInfoActivity(activity);
        dialog.show();
        assertEquals(app.getString(R.string.txt_package_name_text) + ":com.peldefen.hotpot",
                ((TextView) dialog.findViewById(R.id.txtPackageName)).getText().toString());
        assertEquals(app.getString(R.string.txt_version_code_text) + ":1",
                ((TextView) dialog.findViewById(R.id.txtVersionCode)).getText().toString());
        assertEquals(app.getString(R.string.txt_database_version_text) + ":1",
                ((TextView) dialog.findViewById(R.id.txtDatabaseVersion)).getText().toString());
    }
}
