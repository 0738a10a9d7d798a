/*
 * Holds the fields read from one personal identity document, tied to the sender they came from,
 * plus a status string. The constructor fills every field except status, which stays null until
 * setStatus is called. Each other field can be read and replaced one at a time through a plain
 * getter and setter, with no checks or conversion, so dates and gender are kept as whatever
 * strings the caller supplies.
 */
package com.lorveza.bot.Models;

public class PersonalIdModel {
    private String SenderID;
    private String FirstName;
    private String LastName;
    private String DateOfExpiry;
    private String Country;
    private String DateOfBirth;
    private String Gender;
    private String Nationality;
    /**
     * Package-private, unlike the fields around it, so classes in this package can read or write
     * it directly without the setter.
     */
    String BackImage;
    private String DocumentNumber;
    private String NationalID;
    private String DocumentType;

    /**
     * The constructor does not set this, so getStatus returns null until setStatus has stored a
     * value.
     */
    String status;

    /**
     * Arguments come in the same order as the fields are declared, with backImage between
     * nationality and documentNumber; since all twelve are Strings, passing them in another order
     * compiles and silently stores values in the wrong fields.
     */
    public PersonalIdModel(String senderID, String firstName, String lastName, String dateOfExpiry, String country,
                           String dateOfBirth, String gender, String nationality,String backImage,
                           String documentNumber,String nationalID, String documentType) {
        SenderID = senderID;
        FirstName = firstName;
        LastName = lastName;
        DateOfExpiry = dateOfExpiry;
        Country = country;
        DateOfBirth = dateOfBirth;
        Gender = gender;
        Nationality = nationality;
        BackImage = backImage;
        DocumentNumber = documentNumber;
        NationalID = nationalID;
        DocumentType = documentType;
    }

    public String getStatus(){
        return status;
    }

    public String getSenderID(){
        return SenderID;
    }

    public String getFirstName(){
        return FirstName;
    }

    public String getLastName(){
        return LastName;
    }

    public String getDateOfExpiry(){
        return DateOfExpiry;
    }

    public String getCountry(){
        return Country;
    }

    public String getDateOfBirth(){
        return DateOfBirth;
    }

    public String getGender(){
        return Gender;
    }

    public String getNationality(){
        return Nationality;
    }

    public String getBackImage(){
        return BackImage;
    }

    public String getDocumentNumber(){
        return DocumentNumber;
    }

    public String getNationalID() {
        return NationalID;
    }

    public String getDocumentType(){
        return DocumentType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSenderID(String senderID){
        SenderID = senderID;
    }

    public void setFirstName(String firstName){
        FirstName = firstName;
    }

    public void setLastName(String lastName){
        LastName = lastName;
    }

    public void setDateOfExpiry(String dateOfExpiry){
        DateOfExpiry = dateOfExpiry;
    }

    public void setCountry(String country){
        Country = country;
    }

    public void setDateOfBirth(String dateOfBirth){
        DateOfBirth = dateOfBirth;
    }

    public void setGender(String gender){
        Gender = gender;
    }

    public void setNationality(String nationality){
        Nationality = nationality;
    }
    public void setBackImage(String backImage){
        BackImage= backImage;
    }

    public void setDocumentNumber(String documentNumber){
        DocumentNumber = documentNumber;
    }
    public void setNationalID(String nationalID){
        NationalID = nationalID;
    }

    public void setDocumentType(String documentType){
        DocumentType = documentType;
    }
}
