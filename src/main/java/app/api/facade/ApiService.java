package app.api.facade;

import language.Language2;
import app.member.AccountService;
import app.member.TalsaZoService;
import app.member.ContactService;
import app.member.PatientRecordService;
import app.member.ProfileService;
import app.member.SurveyService;
import prefs.PreferencesStore;
import share.ShareActions;

/**
 * Single entry point that combines the member services, the stored preferences,
 * sharing, language lookup and CCR form access.
 */
public interface ApiService extends PatientRecordService, ProfileService, PreferencesStore, ShareActions, AccountService, ContactService, SurveyService, Language2, TalsaZoService {

}
