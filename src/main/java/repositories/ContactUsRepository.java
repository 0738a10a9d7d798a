package repositories;

/**
 * The contact screen's name for the settings holder: contact details come with the settings.
 */
public final class ContactUsRepository {
    public static final SettingsRepository INSTANCE = SettingsRepository.INSTANCE;

    private ContactUsRepository() {
    }
}
